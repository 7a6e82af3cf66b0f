/*
 * A protobuf-style builder for BuiltMessage with two repeated lists, a flag, scalar ints and three
 * nested messages. bitField records which fields were set and whether each list is this builder's
 * own mutable copy. buildPartial shifts the presence bits down one place into the message's
 * bitField, and build also rejects uninitialized results. mergeFrom copies set fields from another
 * message or a coded stream, sharing incoming lists until an append forces a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableBuilder {
    /**
     * Builder bits: 1 means elements is this builder's own mutable list, and 2 through 8192 mark
     * flag through sixthValue as set, in field order. 16384 means trailingElements is this
     * builder's own mutable list.
     */
    public int bitField;
    public List elements;
    public boolean flag;
    public int firstValue;
    public BuiltMessage firstNested;
    public int firstNestedId;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public BuiltMessage secondNested;
    public int secondNestedId;
    public BuiltMessage thirdNested;
    public int thirdNestedId;
    public int sixthValue;
    public List trailingElements;

    /**
     * Starts with empty immutable lists and the default instance for every nested message, so no
     * field is null. bitField is 0, so nothing is marked set or owned.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        List empty = builder.elements = Collections.emptyList();
        BuiltMessage defaultInstance = BuiltMessage.DEFAULT_INSTANCE;
        builder.firstNested = defaultInstance;
        builder.secondNested = defaultInstance;
        builder.thirdNested = defaultInstance;
        // Both lists share one empty immutable list, which is replaced or copied before anything
        // is appended.
        builder.trailingElements = empty;
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        BuiltMessage message = buildPartial();
        // build differs from buildPartial only in this check.
        if (!message.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    public final BuiltMessage buildPartial() {
        // The builder keeps all its values after this, so it can be built again or merged further.
        BuiltMessage message = new BuiltMessage(this);
        int bits = this.bitField;
        // i holds the message's presence bits. It starts at 1 for the flag and is cleared when the
        // flag was never set. After that, each builder bit b sets message bit b/2; for example,
        // builder bits 2|4|512 give message bits 1|2|256.
        int i = 1;
        // An owned elements list is wrapped read-only and ownership is dropped. The message and
        // builder then share it, and a later merge copies it before appending.
        if ((bits & 1) == 1) {
            this.elements = Collections.unmodifiableList(this.elements);
            this.bitField &= -2;
        }
        message.elements = this.elements;
        if ((bits & 2) != 2) {
            i = 0;
        }
        message.flag = this.flag;
        if ((bits & 4) == 4) {
            i |= 2;
        }
        message.firstValue = this.firstValue;
        if ((bits & 8) == 8) {
            i |= 4;
        }
        message.firstNested = this.firstNested;
        if ((bits & 16) == 16) {
            i |= 8;
        }
        message.firstNestedId = this.firstNestedId;
        if ((bits & 32) == 32) {
            i |= 16;
        }
        message.secondValue = this.secondValue;
        if ((bits & 64) == 64) {
            i |= 32;
        }
        message.thirdValue = this.thirdValue;
        if ((bits & 128) == 128) {
            i |= 64;
        }
        message.fourthValue = this.fourthValue;
        if ((bits & 256) == 256) {
            i |= 128;
        }
        message.fifthValue = this.fifthValue;
        if ((bits & 512) == 512) {
            i |= 256;
        }
        message.secondNested = this.secondNested;
        if ((bits & 1024) == 1024) {
            i |= 512;
        }
        message.secondNestedId = this.secondNestedId;
        if ((bits & 2048) == 2048) {
            i |= 1024;
        }
        message.thirdNested = this.thirdNested;
        if ((bits & 4096) == 4096) {
            i |= 2048;
        }
        message.thirdNestedId = this.thirdNestedId;
        if ((bits & 8192) == 8192) {
            i |= 4096;
        }
        message.sixthValue = this.sixthValue;
        // Reads the live bitField rather than the snapshot; the earlier change cleared only bit 1,
        // so bit 16384 is unaffected.
        if ((this.bitField & 16384) == 16384) {
            this.trailingElements = Collections.unmodifiableList(this.trailingElements);
            this.bitField &= -16385;
        }
        message.trailingElements = this.trailingElements;
        // Message bits 1 to 4096 mark flag through sixthValue as present; the list ownership bits
        // never reach the message.
        message.bitField = i;
        return message;
    }

    @Override
    public final Object clone() {
        // Builds a partial message and merges it into a fresh builder. Both builders then share
        // read-only lists, so each copies before appending.
        MessageBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final MessageBuilder mergeFrom(BuiltMessage other) {
        BuiltMessage defaultInstance = BuiltMessage.DEFAULT_INSTANCE;
        // Merging the default instance is a no-op, detected by identity.
        if (other == defaultInstance) {
            return this;
        }
        if (!other.elements.isEmpty()) {
            // An empty list here is replaced by the incoming one, shared and marked not owned, so
            // no copy is made until an append needs one.
            if (this.elements.isEmpty()) {
                this.elements = other.elements;
                this.bitField &= -2;
            } else {
                // A shared list is copied before the first append, so neither the source message
                // nor an earlier build sees the change.
                if ((this.bitField & 1) != 1) {
                    this.elements = new ArrayList(this.elements);
                    this.bitField |= 1;
                }
                this.elements.addAll(other.elements);
            }
        }
        // Each message presence bit b becomes builder bit 2b, the reverse of the shift in
        // buildPartial.
        if ((other.bitField & 1) == 1) {
            boolean z = other.flag;
            this.bitField |= 2;
            this.flag = z;
        }
        if ((other.bitField & 2) == 2) {
            int i = other.firstValue;
            this.bitField |= 4;
            this.firstValue = i;
        }
        if ((other.bitField & 4) == 4) {
            BuiltMessage nested = other.firstNested;
            // If a non-default nested message is already set, the incoming one is merged into it
            // field by field; otherwise the incoming one replaces it.
            if ((this.bitField & 8) != 8 || this.firstNested == defaultInstance) {
                this.firstNested = nested;
            } else {
                MessageBuilder nestedBuilder = BuiltMessage.newBuilder(this.firstNested);
                nestedBuilder.mergeFrom(nested);
                this.firstNested = nestedBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((other.bitField & 8) == 8) {
            int i2 = other.firstNestedId;
            this.bitField |= 16;
            this.firstNestedId = i2;
        }
        if (other.hasSecondValue()) {
            int i3 = other.secondValue;
            this.bitField |= 32;
            this.secondValue = i3;
        }
        if ((other.bitField & 32) == 32) {
            int i4 = other.thirdValue;
            this.bitField |= 64;
            this.thirdValue = i4;
        }
        if ((other.bitField & 64) == 64) {
            int i5 = other.fourthValue;
            this.bitField |= 128;
            this.fourthValue = i5;
        }
        if ((other.bitField & 128) == 128) {
            int i6 = other.fifthValue;
            this.bitField |= 256;
            this.fifthValue = i6;
        }
        if ((other.bitField & 256) == 256) {
            BuiltMessage nested2 = other.secondNested;
            // Same nested merge rule, using builder bit 512.
            if ((this.bitField & 512) != 512 || this.secondNested == defaultInstance) {
                this.secondNested = nested2;
            } else {
                MessageBuilder nestedBuilder2 = BuiltMessage.newBuilder(this.secondNested);
                nestedBuilder2.mergeFrom(nested2);
                this.secondNested = nestedBuilder2.buildPartial();
            }
            this.bitField |= 512;
        }
        if ((other.bitField & 512) == 512) {
            int i7 = other.secondNestedId;
            this.bitField |= 1024;
            this.secondNestedId = i7;
        }
        if ((other.bitField & 1024) == 1024) {
            BuiltMessage nested3 = other.thirdNested;
            // Same nested merge rule, using builder bit 2048.
            if ((this.bitField & 2048) != 2048 || this.thirdNested == defaultInstance) {
                this.thirdNested = nested3;
            } else {
                MessageBuilder nestedBuilder3 = BuiltMessage.newBuilder(this.thirdNested);
                nestedBuilder3.mergeFrom(nested3);
                this.thirdNested = nestedBuilder3.buildPartial();
            }
            this.bitField |= 2048;
        }
        if ((other.bitField & 2048) == 2048) {
            int i8 = other.thirdNestedId;
            this.bitField |= 4096;
            this.thirdNestedId = i8;
        }
        if ((other.bitField & 4096) == 4096) {
            int i9 = other.sixthValue;
            this.bitField |= 8192;
            this.sixthValue = i9;
        }
        // trailingElements follows the same share-or-copy rule as elements, with ownership bit
        // 16384.
        if (!other.trailingElements.isEmpty()) {
            if (this.trailingElements.isEmpty()) {
                this.trailingElements = other.trailingElements;
                this.bitField &= -16385;
            } else {
                if ((this.bitField & 16384) != 16384) {
                    this.trailingElements = new ArrayList(this.trailingElements);
                    this.bitField |= 16384;
                }
                this.trailingElements.addAll(other.trailingElements);
            }
        }
        // Extension fields are merged, and unknown fields are concatenated with this builder's
        // coming first.
        mergeExtensionFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public final ProtoBuilder mergeFrom(MessageLite messageLite) {
        // Accepts only BuiltMessage; any other MessageLite fails the cast with ClassCastException.
        mergeFrom((BuiltMessage) messageLite);
        return this;
    }

    @Override
    public final ProtoBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            BuiltMessage partial = null;
            BuiltMessage parsed;
            try {
                try {
                    parsed = new BuiltMessage(codedInput, extensionRegistry);
                } catch (ParseException e) {
                    partial = (BuiltMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // keep whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable th2) {
            // rethrow always throws, so this outer throw never runs; it only tells Java that the
            // path ends here.
            throw rethrow(th2);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the unchecked cast passes and the
        // original Throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
