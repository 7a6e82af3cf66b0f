/*
 * Wraps a FieldMap of protobuf fields and encodes single field values in wire format. writeField
 * writes a tag and then the value, according to its FieldType. makeImmutable freezes nested
 * messages and then the map, and its immutable flag makes later calls return at once. equals and
 * hashCode depend only on the FieldMap, never on the immutable flag.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class UnknownFieldSet {
    public static final int ZERO;
    public boolean immutable;
    public final FieldMap unknownFields;

    static {
        ZERO = 0;
        new UnknownFieldSet(0);
    }

    public UnknownFieldSet() {
        this.unknownFields = FieldMap.newFieldMap();
    }

    /**
     * Builds an empty set and freezes it at once.
     */
    public UnknownFieldSet(int i) {
        this.unknownFields = FieldMap.newFieldMap();
        makeImmutable();
        makeImmutable();
    }

    public static void writeField(CodedOutput codedOutput, FieldType fieldType, int i, Object obj) throws IOException {
        // Groups carry no length prefix. They are written between a start tag of wire type 3 and
        // an end tag of wire type 4, using the same field number.
        if (fieldType != FieldType.GROUP) {
            // Every other type gets its tag here, so each case below writes only the payload.
            codedOutput.writeTag(i, fieldType.getWireType());
            switch (fieldType.ordinal()) {
                case 0:
                    // Floating-point values are written as their raw IEEE bits, in fixed 8-byte or
                    // 4-byte form.
                    codedOutput.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                    return;
                case 1:
                    codedOutput.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                    return;
                case 2:
                case 3:
                    codedOutput.writeUInt64(((Long) obj).longValue());
                    return;
                case 4:
                    codedOutput.writeInt32(((Integer) obj).intValue());
                    return;
                case 5:
                    codedOutput.writeFixed64(((Long) obj).longValue());
                    return;
                case 6:
                    codedOutput.writeFixed32(((Integer) obj).intValue());
                    return;
                case 7:
                    codedOutput.writeByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                    return;
                case 8:
                    // String fields accept either a ByteString, written through writeBytes, or a
                    // String.
                    if (obj instanceof ByteString) {
                        codedOutput.writeBytes((ByteString) obj);
                        return;
                    } else {
                        codedOutput.writeString((String) obj);
                        return;
                    }
                case 9:
                    ((ProtoMessage) obj).writeTo(codedOutput);
                    return;
                case 10:
                    ProtoMessage protoMessage = (ProtoMessage) obj;
                    MessageBase messageBase = (MessageBase) protoMessage;
                    // The size must precede the body so a reader knows where the embedded message
                    // ends.
                    codedOutput.writeUInt32(messageBase.computeSerializedSize(null));
                    protoMessage.writeTo(codedOutput);
                    return;
                case 11:
                    if (obj instanceof ByteString) {
                        codedOutput.writeBytes((ByteString) obj);
                        return;
                    } else {
                        // A raw byte array is written as its length followed by the bytes
                        // themselves.
                        byte[] bArr = (byte[]) obj;
                        int length = bArr.length;
                        codedOutput.writeUInt32(length);
                        codedOutput.writeRawBytes(bArr, 0, length);
                        return;
                    }
                case 12:
                    codedOutput.writeUInt32(((Integer) obj).intValue());
                    return;
                case 13:
                    codedOutput.writeInt32(((Integer) obj).intValue());
                    return;
                case 14:
                    codedOutput.writeFixed32(((Integer) obj).intValue());
                    return;
                case 15:
                    codedOutput.writeFixed64(((Long) obj).longValue());
                    return;
                case 16:
                    int intValue = ((Integer) obj).intValue();
                    // ZigZag encoding maps small negative numbers to small unsigned ones: -1
                    // becomes (-1) ^ (-2) = 1 and 1 becomes 0 ^ 2 = 2, which keeps the varint
                    // short.
                    codedOutput.writeUInt32((intValue >> 31) ^ (intValue << 1));
                    return;
                case 17:
                    long longValue = ((Long) obj).longValue();
                    // Same ZigZag step for 64-bit values, with the sign taken by shifting right
                    // 63.
                    codedOutput.writeUInt64((longValue >> 63) ^ (longValue << 1));
                    return;
                default:
                    return;
            }
        } else {
            ProtoMessage protoMessage2 = (ProtoMessage) obj;
            codedOutput.writeTag(i, 3);
            protoMessage2.writeTo(codedOutput);
            codedOutput.writeTag(i, 4);
        }
    }

    public final void makeImmutable() {
        // Once set, the flag makes later calls return at once.
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.unknownFields;
        int size = fieldMap.entries.size();
        // Only array entries are visited. Each MessageBase value is frozen through its schema and
        // then marked immutable.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fieldMap.entryAt(i);
            if (entry.getValue() instanceof MessageBase) {
                MessageBase value = (MessageBase) entry.getValue();
                SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
                value.markImmutable();
            }
        }
        // A map not yet frozen that still holds any array or overflow entry goes to
        // Failures.unsupported, and the method returns without setting either immutable flag.
        if (!fieldMap.immutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                Failures.unsupported();
                return;
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                Failures.unsupported();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // Empty overflow maps are swapped for Collections.EMPTY_MAP and others are wrapped as
            // unmodifiable views, so the map rejects later changes.
            fieldMap.overflow = fieldMap.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.overflow);
            fieldMap.descendingOverflow = fieldMap.descendingOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.descendingOverflow);
            fieldMap.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        UnknownFieldSet unknownFieldSet = new UnknownFieldSet();
        FieldMap fieldMap = this.unknownFields;
        // Only an empty source is copied, and the copy is a new mutable empty set.
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return unknownFieldSet;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // For the first overflow entry, a null key throws NullPointerException through throw
            // null. Any other key goes to Failures.unsupported, and null is returned if that call
            // returns.
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Failures.unsupported();
            return null;
        }
        // The same key check applies to the first array entry.
        Map.Entry entry = fieldMap.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        Failures.unsupported();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        // Two sets are equal when their FieldMaps are equal, whatever their immutable flags.
        return this.unknownFields.equals(((UnknownFieldSet) obj).unknownFields);
    }

    @Override
    public final int hashCode() {
        return this.unknownFields.hashCode();
    }
}
