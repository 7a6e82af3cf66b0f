/*
 * One builder class serves two message types. A variant of 0 selects FirstMessage, and any other
 * value selects SecondMessage, in every switch. Both message types carry two int fields, and
 * presence bits 1 and 2 in bitField record whether each one is set. Parsing, merging and cloning
 * all go through mergeFirst or mergeSecond, which copy only the fields marked present. build also
 * checks initialization, while buildFirst and buildSecond do not.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder implements MessageOrBuilder {
   public final int variant;
   /**
    * Bit 1 marks firstValue as set, and bit 2 marks secondValue as set. Other bits are never
    * written.
    */
   public int bitField;
   public int firstValue;
   public int secondValue;

   public ProtoBuilder(int variant) {
      this.variant = variant;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked exceptions leave unchanged
      // without a throws clause. The return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   @Override
   public MessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
      try {
         switch(this.variant) {
            case 0:
               FirstMessage unfinishedFirst = null;

               try {
                  try {
                     FirstMessage.PARSER.getClass();
                     this.mergeFirst(new FirstMessage(input));
                     return this;
                  } catch (InvalidProtocolBufferException e) {
                     // Whatever fields were read before the error are kept. The finally block
                     // merges them into this builder before the exception continues upward.
                     unfinishedFirst = (FirstMessage)e.unfinishedMessage;
                     throw e;
                  }
               } finally {
                  // The value is null when parsing succeeded or when the exception carried no
                  // partial message. In either case nothing extra is merged.
                  if (unfinishedFirst != null) {
                     this.mergeFirst(unfinishedFirst);
                  }
               }
            default:
               SecondMessage unfinishedSecond = null;

               try {
                  try {
                     SecondMessage.PARSER.getClass();
                     this.mergeSecond(new SecondMessage(input));
                     return this;
                  } catch (InvalidProtocolBufferException e) {
                     unfinishedSecond = (SecondMessage)e.unfinishedMessage;
                     throw e;
                  }
               } finally {
                  if (unfinishedSecond != null) {
                     this.mergeSecond(unfinishedSecond);
                  }
               }
         }
      } catch (Throwable thrown) {
         // Every throwable, including InvalidProtocolBufferException, is rethrown as is and never
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object clone() {
      switch(this.variant) {
         case 0:
            // The copy is made through buildFirst, which skips ensureInitialized, so an incomplete
            // builder can still be cloned.
            ProtoBuilder firstCopy = new ProtoBuilder(0);
            firstCopy.mergeFirst(this.buildFirst());
            return firstCopy;
         default:
            // Any nonzero variant produces a copy with variant 1, which still selects
            // SecondMessage.
            ProtoBuilder secondCopy = new ProtoBuilder(1);
            secondCopy.mergeSecond(this.buildSecond());
            return secondCopy;
      }
   }

   @Override
   public MessageBuilder mergeMessage(BaseMessage message) {
      switch(this.variant) {
         case 0:
            // The message must match the variant. Otherwise the cast throws ClassCastException.
            this.mergeFirst((FirstMessage)message);
            return this;
         default:
            this.mergeSecond((SecondMessage)message);
            return this;
      }
   }

   @Override
   public final ProtoMessage build() {
      switch(this.variant) {
         case 0:
            FirstMessage first = this.buildFirst();
            // Validation happens only here. Calling buildFirst directly returns a message without
            // this check.
            first.ensureInitialized();
            return first;
         default:
            SecondMessage second = this.buildSecond();
            second.ensureInitialized();
            return second;
      }
   }

   public FirstMessage buildFirst() {
      FirstMessage message = new FirstMessage(this);
      int fromBits = this.bitField;
      int lowBit = fromBits & 1;
      int toBits = 0;
      // The presence bits are copied one at a time. For example, a bitField of 2 gives toBits 2,
      // and a bitField of 3 gives 3.
      if (lowBit == 1) {
         toBits = 0 | 1;
      }

      // The value is copied even when its bit is clear. Presence comes from the bit alone.
      message.firstValue = this.firstValue;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      message.secondValue = this.secondValue;
      message.bitField = toBits;
      return message;
   }

   public SecondMessage buildSecond() {
      // This is the same copy as buildFirst, aimed at SecondMessage.
      SecondMessage message = new SecondMessage(this);
      int fromBits = this.bitField;
      int lowBit = fromBits & 1;
      int toBits = 0;
      if (lowBit == 1) {
         toBits = 0 | 1;
      }

      message.firstValue = this.firstValue;
      if ((fromBits & 2) == 2) {
         toBits |= 2;
      }

      message.secondValue = this.secondValue;
      message.bitField = toBits;
      return message;
   }

   public void mergeFirst(FirstMessage other) {
      // Merging the default instance changes nothing.
      if (other != FirstMessage.DEFAULT_INSTANCE) {
         int otherBits = other.bitField;
         // Only fields marked present in other overwrite this builder. For example, if other has
         // bitField 2 and secondValue 7, firstValue stays as it is, and bit 2 is set with
         // secondValue 7.
         if ((otherBits & 1) == 1) {
            int first = other.firstValue;
            this.bitField |= 1;
            this.firstValue = first;
         }

         if ((otherBits & 2) == 2) {
            int second = other.secondValue;
            this.bitField |= 2;
            this.secondValue = second;
         }

         // Unknown fields from other are appended after this builder's own, not replaced.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   public void mergeSecond(SecondMessage other) {
      // This mirrors mergeFirst for SecondMessage: the same default-instance skip, the same
      // per-bit overwrite and the same appending of unknown fields.
      if (other != SecondMessage.DEFAULT_INSTANCE) {
         int otherBits = other.bitField;
         if ((otherBits & 1) == 1) {
            int first = other.firstValue;
            this.bitField |= 1;
            this.firstValue = first;
         }

         if ((otherBits & 2) == 2) {
            int second = other.secondValue;
            this.bitField |= 2;
            this.secondValue = second;
         }

         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }
}
