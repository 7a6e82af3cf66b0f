package unnamed;

/**
 * Serializer for RootsListChangedNotification with two elements: a nullable params at index 0 and
 * a string method at index 1.
 */
public final class RootsListChangedNotificationSerializer implements Serializer2 {
   public static final RootsListChangedNotificationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final ElementSerializer[] childSerializers() {
      return new ElementSerializer[]{SerializerUtils.nullable(ToolSerializer.INSTANCE), StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = RootsListChangedNotificationSerializer.descriptor;
      CompositeDecoder composite = decoder.d(descriptor);
      boolean readNext = true;
      // Bit 0 records params and bit 1 records method. A body holding only method yields 2, and
      // one holding both yields 3.
      int presentMask = 0;
      RequestParams params = null;
      MethodName method = null;

      while (readNext) {
         int index = composite.l(descriptor);
         switch (index) {
            case -1:
               readNext = false;
               break;
            case 0:
               params = (RequestParams) composite.k(descriptor, 0, ToolSerializer.INSTANCE, params);
               presentMask |= 1;
               break;
            case 1:
               method = (MethodName) composite.x(descriptor, 1, StringSerializer.INSTANCE, method);
               presentMask |= 2;
               break;
            // Any index other than -1, 0 or 1 goes to throwUnknownIndex and is never stored.
            default:
               ErrorUtils.throwUnknownIndex(index);
               return null;
         }
      }

      composite.b(descriptor);
      return new RootsListChangedNotification(presentMask, params, method);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      RootsListChangedNotification notification = (RootsListChangedNotification) value;
      RequestParams params = notification.params;
      SerialDescriptor descriptor = RootsListChangedNotificationSerializer.descriptor;
      CompositeEncoder composite = encoder.d(descriptor);
      // Params is written when it is non-null or when f returns true. Method is always written.
      if (composite.f(descriptor) || params != null) {
         composite.w(descriptor, 0, ToolSerializer.INSTANCE, params);
      }

      composite.t(descriptor, 1, StringSerializer.INSTANCE, notification.method);
      composite.b(descriptor);
   }

   @Override
   public final SerialDescriptor descriptor() {
      return descriptor;
   }

   static {
      RootsListChangedNotificationSerializer serializer = new RootsListChangedNotificationSerializer();
      INSTANCE = serializer;
      // The element order must match the indices used in deserialize and serialize. Both elements
      // are added as optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RootsListChangedNotification", serializer, 2);
      generatedDescriptor.addElement("params", true);
      generatedDescriptor.addElement("method", true);
      descriptor = generatedDescriptor;
   }
}
