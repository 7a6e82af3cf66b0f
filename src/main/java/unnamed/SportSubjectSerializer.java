/*
 * Serializes TeamLookup values as a structure of four string elements, id, name, sport and league,
 * at indices 0 to 3. One descriptor, built in the static block, is shared by every call, and
 * childSerializers gives one string serializer per index in the same order. deserialize reads
 * elements in whatever order the decoder yields them and passes a bit mask of those seen to
 * TeamLookup; serialize always writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SportSubjectSerializer implements Serializer2 {
  public static final SportSubjectSerializer INSTANCE = new SportSubjectSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // The order of addElement calls fixes the indices used by the switch in deserialize and by
    // serialize.
    ClassSerialDescriptorBuilder classSerialDescriptorBuilder =
        new ClassSerialDescriptorBuilder("com.beldazo.sportskapi.SportSubject", INSTANCE, 4);
    classSerialDescriptorBuilder.addElement("id", false);
    classSerialDescriptorBuilder.addElement("name", false);
    classSerialDescriptorBuilder.addElement("sport", false);
    classSerialDescriptorBuilder.addElement("league", false);
    descriptor = classSerialDescriptorBuilder;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder dec = decoder.beginStructure(desc);
    int idx = 0;
    String id = null, name = null, sport = null, league = null;
    boolean cont = true;
    // Loops until decodeElementIndex returns -1, and each element read sets its bit, so reading
    // only id and sport leaves the mask at 5. An index outside 0..3 goes to
    // ErrorUtils.throwUnknownField, and the method returns null.
    while (cont) {
      int el = dec.decodeElementIndex(desc);
      switch (el) {
        case -1:
          cont = false;
          break;
        case 0:
          id = dec.decodeStringElement(desc, 0);
          idx |= 1;
          break;
        case 1:
          name = dec.decodeStringElement(desc, 1);
          idx |= 2;
          break;
        case 2:
          sport = dec.decodeStringElement(desc, 2);
          idx |= 4;
          break;
        case 3:
          league = dec.decodeStringElement(desc, 3);
          idx |= 8;
          break;
        default:
          ErrorUtils.throwUnknownField(el);
          return null;
      }
    }
    // endStructure is reached only when the loop ends normally, before the object is built.
    dec.endStructure(desc);
    return new TeamLookup(idx, id, name, sport, league);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // The value must be a TeamLookup, or the cast fails.
    TeamLookup data = (TeamLookup) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder enc = encoder.beginStructure(desc);
    enc.encodeStringElement(desc, 0, data.id);
    enc.encodeStringElement(desc, 1, data.name);
    enc.encodeStringElement(desc, 2, data.sport);
    enc.encodeStringElement(desc, 3, data.league);
    enc.endStructure(desc);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
