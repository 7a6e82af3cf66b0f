/*
 * Converts SportEvent objects to and from any kotlinx.serialization format as a structure of
 * eleven named elements. The static descriptor fixes each element's name, index and optionality.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask that goes to the SportEvent constructor. serialize writes the three name
 * strings and status unconditionally and writes each nullable element only when it is non-null or
 * the format asks for defaults. Element indices must agree across the descriptor, both switch
 * paths and childSerializers.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SportEventSerializer implements GeneratedSerializer {

    /**
     * Shared stateless instance; it is declared before the static block so it is already assigned
     * when it is passed to the descriptor there.
     */
    public static final SportEventSerializer INSTANCE = new SportEventSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Loops until the decoder reports -1 for end of structure, storing each decoded element into
     * its local and setting the matching bit in i.
     */
    @Override
    public final Object deserialize(Decoder locals) {
        SerialDescriptor descriptorLocal = descriptor;
        CompositeDecoder compositeDecoder = locals.beginStructure(descriptorLocal);
        // Only slot 5 of this lazily built array is used, to fetch the serializer for status.
        Lazy[] variableDecoders = SportEvent.childSerializers;

        // Bit n of i is set when element n was read; for example homeName, awayName, title and
        // status alone give 1|2|4|32 = 39.
        int i = 0;
        // Acts as the loop flag; it is cleared only when the decoder signals the end of the
        // structure.
        int number = 1;
        String homeName = null;
        String awayName = null;
        String title = null;
        Integer homeScore = null;
        Integer awayScore = null;
        SportStatus status = null;
        EpochTimestamp kickoff = null;
        String league = null;
        String progress = null;
        String venue = null;
        String result = null;

        while (number != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptorLocal);
            switch (index) {
                case -1:
                    number = 0;
                    break;
                case 0:
                    homeName = compositeDecoder.decodeStringElement(descriptorLocal, 0);
                    i |= 1;
                    break;
                case 1:
                    awayName = compositeDecoder.decodeStringElement(descriptorLocal, 1);
                    i |= 2;
                    break;
                case 2:
                    title = compositeDecoder.decodeStringElement(descriptorLocal, 2);
                    i |= 4;
                    break;
                case 3:
                    // The current value is passed back in, so if an element appears twice the
                    // decoder receives the earlier result as the previous value.
                    homeScore = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 3, IntSerializer.INSTANCE, homeScore);
                    i |= 8;
                    break;
                case 4:
                    awayScore = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 4, IntSerializer.INSTANCE, awayScore);
                    i |= 0x10;
                    break;
                case 5:
                    status = (SportStatus) compositeDecoder.decodeSerializableElement(descriptorLocal, 5, (KSerializer) variableDecoders[5].getValue(), status);
                    i |= 32;
                    break;
                case 6:
                    kickoff = (EpochTimestamp) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 6, EpochTimestampSerializer.INSTANCE, kickoff);
                    i |= 64;
                    break;
                case 7:
                    league = (String) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 7, StringSerializer.INSTANCE, league);
                    i |= 128;
                    break;
                case 8:
                    progress = (String) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 8, StringSerializer.INSTANCE, progress);
                    i |= 256;
                    break;
                case 9:
                    venue = (String) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 9, StringSerializer.INSTANCE, venue);
                    i |= 512;
                    break;
                case 10:
                    result = (String) compositeDecoder.decodeNullableSerializableElement(descriptorLocal, 10, StringSerializer.INSTANCE, result);
                    i |= 1024;
                    break;
                // An index outside 0 to 10 is reported through Errors.unknownField, and null is
                // returned without ending the structure.
                default:
                    Errors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptorLocal);
        // Elements never seen stay null here and their bits stay clear, so the constructor
        // receives both the values and which of them were present.
        return new SportEvent(i, homeName, awayName, title, homeScore, awayScore, status, kickoff, league, progress, venue, result);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Calling getClass dereferences the value, so a null argument fails before any structure
        // is begun.
        SportEvent sportEvent = (SportEvent) value;
        sportEvent.getClass();
        SerialDescriptor descriptorLocal = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptorLocal);
        Lazy[] variableDecoders = SportEvent.childSerializers;

        String homeName = sportEvent.homeName;
        String awayName = sportEvent.awayName;
        String title = sportEvent.title;
        Integer homeScore = sportEvent.homeScore;
        Integer awayScore = sportEvent.awayScore;
        SportStatus status = sportEvent.status;
        EpochTimestamp kickoff = sportEvent.kickoff;
        String league = sportEvent.league;
        String progress = sportEvent.progress;
        String venue = sportEvent.venue;
        String result = sportEvent.result;

        // Indices 0, 1, 2 and 5 are declared non-optional, so they are written even when they hold
        // a default value.
        compositeEncoder.encodeStringElement(descriptorLocal, 0, homeName);
        compositeEncoder.encodeStringElement(descriptorLocal, 1, awayName);
        compositeEncoder.encodeStringElement(descriptorLocal, 2, title);
        // A null optional element is skipped unless the format asks for defaults to be encoded; a
        // non-null one is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 3) || homeScore != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 3, IntSerializer.INSTANCE, homeScore);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 4) || awayScore != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 4, IntSerializer.INSTANCE, awayScore);
        }
        compositeEncoder.encodeSerializableElement(descriptorLocal, 5, (KSerializer) variableDecoders[5].getValue(), status);
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 6) || kickoff != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 6, EpochTimestampSerializer.INSTANCE, kickoff);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 7) || league != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 7, StringSerializer.INSTANCE, league);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 8) || progress != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 8, StringSerializer.INSTANCE, progress);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 9) || venue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 9, StringSerializer.INSTANCE, venue);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptorLocal, 10) || result != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptorLocal, 10, StringSerializer.INSTANCE, result);
        }
        // Must pair with the beginStructure call above so the format can close the object it
        // opened.
        compositeEncoder.endStructure(descriptorLocal);
    }


    /**
     * Built once in the static initializer and shared by both directions; its element order
     * defines the indices used throughout the class.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name, this serializer and an element count of 11 are fixed here; adding a
        // field means raising the count and adding an element in index order.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor
                 = new PluginGeneratedSerialDescriptor("com.beldazo.sportskapi.SportEvent", INSTANCE, 11);
        plugingeneratedserialdescriptor.addElement("homeName", false);
        plugingeneratedserialdescriptor.addElement("awayName", false);
        plugingeneratedserialdescriptor.addElement("title", false);
        // The boolean marks the element optional, which is why homeScore, awayScore and kickoff
        // through result may be absent on input and left out on output.
        plugingeneratedserialdescriptor.addElement("homeScore", true);
        plugingeneratedserialdescriptor.addElement("awayScore", true);
        plugingeneratedserialdescriptor.addElement("status", false);
        plugingeneratedserialdescriptor.addElement("kickoff", true);
        plugingeneratedserialdescriptor.addElement("league", true);
        plugingeneratedserialdescriptor.addElement("progress", true);
        plugingeneratedserialdescriptor.addElement("venue", true);
        plugingeneratedserialdescriptor.addElement("result", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order; the optional elements are passed
     * through CollectionUtils.nullable, and status again comes from slot 5 of
     * SportEvent.childSerializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] variance = SportEvent.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CollectionUtils.nullable(IntSerializer.INSTANCE), CollectionUtils.nullable(IntSerializer.INSTANCE), (KSerializer) variance[5].getValue(), CollectionUtils.nullable(EpochTimestampSerializer.INSTANCE), CollectionUtils.nullable(StringSerializer.INSTANCE), CollectionUtils.nullable(StringSerializer.INSTANCE), CollectionUtils.nullable(StringSerializer.INSTANCE), CollectionUtils.nullable(StringSerializer.INSTANCE)};
    }
}
