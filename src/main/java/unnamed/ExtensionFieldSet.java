/*
 * Stores and sizes the extension values of one protobuf message. Values live in a map keyed by
 * ExtensionDescriptor; setField and addRepeatedField write into it, and isEntryInitialized checks
 * message-valued entries. The static helpers work without an instance: computeFieldSize gives the
 * bytes a field would take on the wire, and readPrimitiveField reads one scalar from a CodedInput.
 * The makeImmutable method freezes the map, and the static block does this once for EMPTY.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The extension values of one message (protobuf's FieldSet), kept in a SortedFieldMap by
 * descriptor. A repeated field holds a List. EMPTY is the shared immutable empty set.
 */
public final class ExtensionFieldSet {
    /**
     * Built and frozen in the static block below, so every user shares one empty set.
     */
    public static final ExtensionFieldSet EMPTY;
    /**
     * Keyed by descriptor; a repeated field's value is always an ArrayList that this class
     * created.
     */
    public final SortedFieldMap fields = new SortedFieldMap();
    /**
     * Set to true only by makeImmutable and never cleared.
     */
    public boolean immutable;

    static {
        EMPTY = new ExtensionFieldSet();
        EMPTY.makeImmutable();
    }

    public void makeImmutable() {
        // A second call returns early, so freezing is idempotent and the map's makeImmutable runs
        // only once.
        if (this.immutable) {
            return;
        }
        this.fields.makeImmutable();
        this.immutable = true;
    }

    public void setField(ExtensionDescriptor descriptor, Object value) {
        if (descriptor.repeated) {
            // A repeated field must arrive as a List; the list is then copied into a new
            // ArrayList, so later changes to the caller's list do not reach the set and
            // addRepeatedField can append to the stored copy.
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            value = new ArrayList((List) value);
        }
        // Replaces any earlier value for the same descriptor; a value for a field that does not
        // repeat is stored without any type check.
        this.fields.put(descriptor, value);
    }

    public void addRepeatedField(ExtensionDescriptor descriptor, Object value) {
        if (!descriptor.repeated) {
            throw new IllegalArgumentException("addRepeatedField() can only be called on repeated fields.");
        }
        // The cast relies on the stored value being a List, which setField and this method ensure
        // for repeated descriptors.
        List list = (List) this.fields.get(descriptor);
        // On the first element for this field the list is created and stored before the append
        // below, so adding 5 and then 9 to an empty field leaves [5, 9].
        if (list == null) {
            list = new ArrayList();
            this.fields.put(descriptor, list);
        }
        list.add(value);
    }

    /** A message value, or each element of a repeated one, must be initialized; others always are. */
    public static boolean isEntryInitialized(Map.Entry entry) {
        // The key must be an ExtensionDescriptor, or the cast throws ClassCastException.
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        // Only fields whose Java type is MESSAGE can be uninitialized, and both MESSAGE and GROUP
        // map to it.
        if (descriptor.type.javaType != JavaKind.MESSAGE) {
            return true;
        }
        if (!descriptor.repeated) {
            return isMessageInitialized(entry.getValue());
        }
        // Every element must pass: the first failing element ends the check with false, and an
        // empty list counts as initialized.
        for (Object element : (List) entry.getValue()) {
            if (!isMessageInitialized(element)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMessageInitialized(Object message) {
        // Any value that is not an ExtendableMessage counts as initialized, so only
        // ExtendableMessage.isInitialized can answer no.
        return !(message instanceof ExtendableMessage) || ((ExtendableMessage) message).isInitialized();
    }

    /** The encoded size of the field with its tags; a repeated field is written unpacked. */
    public static int computeFieldSize(ExtensionDescriptor descriptor, Object value) {
        // A field that does not repeat costs one tag plus its value.
        if (!descriptor.repeated) {
            return computeElementSize(descriptor.type, descriptor.number, value);
        }
        // Each element pays its own tag, so the int32 values 1, 2 and 3 under field 5 cost 3 × (1
        // tag byte + 1 value byte) = 6 bytes, and an empty list costs 0.
        int size = 0;
        for (Object element : (List) value) {
            size += computeElementSize(descriptor.type, descriptor.number, element);
        }
        return size;
    }

    private static int computeElementSize(FieldKind type, int number, Object value) {
        // Each case casts the value to the boxed type its FieldKind expects, and a wrong type
        // throws ClassCastException. Example: the int32 value -1 under field 1 costs 1 + 10 = 11
        // bytes, because a negative int32 is sign-extended to a ten-byte varint.
        switch (type) {
            case DOUBLE:
                return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT:
                return CodedOutputStream.computeFloatSize(number, (Float) value);
            case INT64:
                return CodedOutputStream.computeInt64Size(number, (Long) value);
            case UINT64:
                return CodedOutputStream.computeUInt64Size(number, (Long) value);
            case INT32:
                return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case FIXED64:
                return CodedOutputStream.computeFixed64Size(number, (Long) value);
            case FIXED32:
                return CodedOutputStream.computeFixed32Size(number, (Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            case STRING:
                // A STRING value may already hold its UTF-8 bytes as a ByteString; either form
                // sizes to the tag, a length varint and the byte count.
                return value instanceof ByteString ? CodedOutputStream.computeBytesSize(number, (ByteString) value) : CodedOutputStream.computeStringSize(number, (String) value);
            case BYTES:
                return CodedOutputStream.computeBytesSize(number, (ByteString) value);
            case UINT32:
                return CodedOutputStream.computeUInt32Size(number, (Integer) value);
            case ENUM:
                // An ENUM is sized from its Integer number as a varint, not from an enum object.
                return CodedOutputStream.computeEnumSize(number, (Integer) value);
            case SFIXED32:
                return CodedOutputStream.computeSFixed32Size(number, (Integer) value);
            case SFIXED64:
                return CodedOutputStream.computeSFixed64Size(number, (Long) value);
            case SINT32:
                return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64:
                return CodedOutputStream.computeSInt64Size(number, (Long) value);
            case GROUP: {
                // A group has a start and an end tag and no length.
                int size = ((MessageBase) value).computeSerializedSize(null);
                // A 10-byte group body under field 3 costs 1 + 1 + 10 = 12 bytes.
                return CodedOutputStream.computeTagSize(number) * 2 + size;
            }
            // Only MESSAGE reaches this branch: a tag, then the body length as a varint, then the
            // body, so a 200-byte body under field 2 costs 1 + 2 + 200 = 203 bytes.
            default: {
                int size = ((MessageBase) value).computeSerializedSize(null);
                return CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
            }
        }
    }

    /** Reads one value of a scalar type; groups, messages and enums are read by the caller. */
    public static Object readPrimitiveField(CodedInput codedInput, FieldKind type) {
        try {
            // Reads from the CodedInputStream that the CodedInput wraps, which moves the stream
            // past one value.
            CodedInputStream input = codedInput.input;
            switch (type) {
                // Values come back boxed as the same types computeElementSize casts to, so a value
                // read here can be stored and later sized.
                case DOUBLE:
                    return input.readDouble();
                case FLOAT:
                    return input.readFloat();
                case INT64:
                    return input.readInt64();
                case UINT64:
                    return input.readUInt64();
                case INT32:
                    return input.readInt32();
                case FIXED64:
                    return input.readFixed64();
                case FIXED32:
                    return input.readFixed32();
                case BOOL:
                    return input.readBool();
                case STRING:
                    return input.readString();
                case BYTES:
                    return input.readBytes();
                case UINT32:
                    return input.readUInt32();
                case SFIXED32:
                    return input.readSFixed32();
                case SFIXED64:
                    return input.readSFixed64();
                case SINT32:
                    return input.readSInt32();
                case SINT64:
                    return input.readSInt64();
                // GROUP, MESSAGE and ENUM are refused, so the caller must branch on the type
                // before calling.
                case GROUP:
                    throw new IllegalArgumentException("readPrimitiveField() cannot handle nested groups.");
                case MESSAGE:
                    throw new IllegalArgumentException("readPrimitiveField() cannot handle embedded messages.");
                // Only ENUM reaches default, since every other FieldKind has its own case.
                default:
                    throw new IllegalArgumentException("readPrimitiveField() cannot handle enums.");
            }
        } catch (IOException e) {
            // An IOException from the stream, such as one for truncated input, is rethrown
            // unchecked, so callers need no throws clause but still see the failure.
            throw new UncheckedIOException(e);
        }
    }
}
