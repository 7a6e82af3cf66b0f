/*
 * kotlinx.serialization serializer for RootsListChangedNotification, written as a two-element
 * structure. A single shared instance and its descriptor are built in the static block. serialize
 * and deserialize address elements by the descriptor's indexes: 0 for the optional, nullable
 * params and 1 for the method. Decoding reads elements in whatever order the decoder reports until
 * it signals the end, then builds the notification from the decoded params.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.BaseNotificationParams;
import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.MethodSerializer;
import io.modelcontextprotocol.kotlin.sdk.types.RootsListChangedNotification;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RootsListChangedNotificationSerializer implements Serializer2 {
   public static final RootsListChangedNotificationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor: index 0 is the nullable params serializer and index 1
      // is the method serializer.
      return new KSerializer[]{SerializerUtils.nullable(BaseNotificationParams.Companion.serializer()), MethodSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = RootsListChangedNotificationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean readNext = true;
      int presentMask = 0;
      BaseNotificationParams params = null;
      Method method = null;

      while (readNext) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop; formats may report indexes in any order or leave absent ones out.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               readNext = false;
               break;
            case 0:
               // The previous params value is passed in as the old value, so a repeated key is
               // decoded against the earlier value; if the key is absent, params stays null.
               params = (BaseNotificationParams) composite.decodeNullableSerializableElement(descriptor, 0, BaseNotificationParams.Companion.serializer(), params);
               presentMask |= 1;
               break;
            case 1:
               method = (Method) composite.decodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, method);
               presentMask |= 2;
               break;
            default:
               // An index other than 0 or 1 goes to ErrorUtils.throwUnknownIndex; the return null
               // below is reached only if that call returns normally.
               ErrorUtils.throwUnknownIndex(index);
               return null;
         }
      }

      // endStructure has to follow the loop so the decoder closes the structure before the object
      // is built.
      composite.endStructure(descriptor);
      return new RootsListChangedNotification(params);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      RootsListChangedNotification notification = (RootsListChangedNotification) value;
      BaseNotificationParams params = notification.getParams();
      SerialDescriptor descriptor = RootsListChangedNotificationSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Params is written when it is non-null or when shouldEncodeElementDefault returns true. Method is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || params != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, BaseNotificationParams.Companion.serializer(), params);
      }

      composite.encodeSerializableElement(descriptor, 1, MethodSerializer.INSTANCE, notification.getMethod());
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      RootsListChangedNotificationSerializer serializer = new RootsListChangedNotificationSerializer();
      INSTANCE = serializer;
      // The serial name, the element names and their order define the wire format. Both elements
      // are added as optional, and the count 2 must match the number of elements added.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.RootsListChangedNotification", serializer, 2);
      generatedDescriptor.addElement("params", true);
      generatedDescriptor.addElement("method", true);
      descriptor = generatedDescriptor;
   }
}
