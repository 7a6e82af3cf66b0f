/*
 * Base for protocol-buffer messages that carry extension fields, held in an ExtensionFieldSet
 * whose entries sit in an array part plus an overflow part. Initialization checks and size
 * computation walk both parts. Lookups convert stored values back to the extension's type.
 * parseExtension decodes one wire field into the set or skips it as unknown. A message built from
 * a builder shares that builder's field set after freezing it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends GeneratedMessage {
    public final ExtensionFieldSet extensions;

    /**
     * Stops at the first uninitialized entry; a message with no extensions counts as initialized.
     */
    public final boolean isInitialized() {
        SortedFieldMap fields = this.extensions.fields;
        for (int i = 0; i < fields.arrayEntries.size(); i++) {
            if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) fields.arrayEntries.get(i))) {
                return false;
            }
        }
        Iterator it = fields.overflowEntries().iterator();
        while (it.hasNext()) {
            if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums the encoded size of every extension entry, array part first, then overflow; nothing is
     * cached, so it is recomputed on each call.
     */
    public final int getSerializedSize() {
        int i = 0;
        for (int i2 = 0; i2 < this.extensions.fields.arrayEntries.size(); i2++) {
            Map.Entry entry = (Map.Entry) this.extensions.fields.arrayEntries.get(i2);
            i += ExtensionFieldSet.computeFieldSize((ExtensionDescriptor) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) this.extensions.fields.overflowEntries()) {
            i += ExtensionFieldSet.computeFieldSize((ExtensionDescriptor) entry2.getKey(), entry2.getValue());
        }
        return i;
    }

    public final Object getExtension(ExtensionSpec extension) {
        verifyExtensionType(extension);
        ExtensionDescriptor descriptor = extension.descriptor;
        Object obj = this.extensions.fields.get(descriptor);
        // An absent field yields the extension's default value; a singular value goes through
        // fromStoredType.
        if (obj == null) {
            return extension.defaultValue;
        }
        if (!descriptor.repeated) {
            return extension.fromStoredType(obj);
        }
        // Repeated non-enum values come back as the stored list itself, while repeated enums are
        // converted one by one into a new list.
        if (descriptor.type.javaType != JavaKind.ENUM) {
            return obj;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            arrayList.add(extension.fromStoredType(it.next()));
        }
        return arrayList;
    }

    public final boolean hasExtension(ExtensionSpec extension) {
        verifyExtensionType(extension);
        ExtensionDescriptor descriptor = extension.descriptor;
        ExtensionFieldSet fieldSet = this.extensions;
        // Presence is only defined for singular fields; a repeated descriptor goes to
        // throwIllegalArgument.
        if (!descriptor.repeated) {
            return fieldSet.fields.get(descriptor) != null;
        }
        ErrorUtils.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
        return false;
    }

    public final void makeImmutable() {
        this.extensions.makeImmutable();
    }

    public final boolean parseExtension(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) {
        MessageBuilderBase builder;
        Object value;
        boolean skip;
        boolean packed;
        // The low three bits of the tag hold the wire type and the rest the field number: tag 26
        // is field 3 with wire type 2.
        int wireType = tag & 7;
        MessageBase defaultInstance = getDefaultInstanceForType();
        // The lookup key pairs the field number with this type's default instance, so the same
        // number registered for another message type does not match.
        ExtensionSpec extension = (ExtensionSpec) registry.extensionsByNumber.get(new FieldNumberKey(tag >>> 3, defaultInstance));
        if (extension == null) {
            skip = true;
            packed = false;
        } else {
            ExtensionDescriptor descriptor = extension.descriptor;
            FieldKind kind = descriptor.type;
            ExtensionFieldSet empty = ExtensionFieldSet.EMPTY;
            if (wireType == kind.wireType) {
                skip = false;
                packed = false;
            } else if (!descriptor.repeated || !kind.isPackable() || wireType != 2) {
                skip = true;
                packed = false;
            } else {
                skip = false;
                packed = true;
            }
        }
        if (skip) {
            return input.skipField(tag, unknownFields);
        }
        ExtensionDescriptor fieldDescriptor = extension.descriptor;
        ExtensionFieldSet fieldSet = this.extensions;
        if (packed) {
            // The packed payload's varint length becomes a read limit, elements are read until it
            // is used up, and popLimit restores the outer limit.
            int limit = input.pushLimit(input.readRawVarint32());
            if (fieldDescriptor.type == FieldKind.ENUM) {
                while (input.getBytesUntilLimit() > 0) {
                    // enum extensions are not supported
                    input.readRawVarint32();
                    throw null;
                }
            } else {
                while (input.getBytesUntilLimit() > 0) {
                    fieldSet.addRepeatedField(fieldDescriptor, ExtensionFieldSet.readPrimitiveField(input, fieldDescriptor.type));
                }
            }
            input.popLimit(limit);
            return true;
        }
        FieldKind fieldKind = fieldDescriptor.type;
        boolean repeated = fieldDescriptor.repeated;
        int ordinal = fieldKind.javaType.ordinal();
        if (ordinal == 7) {
            input.readRawVarint32();
            throw null;
        }
        if (ordinal != 8) {
            value = ExtensionFieldSet.readPrimitiveField(input, fieldKind);
            builder = null;
        } else {
            // A singular message already stored is turned back into a builder so the new bytes
            // merge into it; repeated fields start from the extension's default message.
            if (!repeated) {
                MessageBase message = (MessageBase) fieldSet.fields.get(fieldDescriptor);
                builder = message != null ? message.toBuilder() : null;
            } else {
                builder = null;
            }
            if (builder == null) {
                builder = extension.messageDefaultInstance.newBuilderForType();
            }
            // A group has no length prefix and must end with its end-group tag, number << 3 | 4,
            // so field 5 expects tag 44.
            if (fieldKind == FieldKind.GROUP) {
                int number = fieldDescriptor.number;
                input.checkRecursionLimit();
                input.recursionDepth++;
                builder.mergeFrom(input, registry);
                input.checkLastTagWas((number << 3) | 4);
                input.recursionDepth--;
            } else {
                // A length-delimited message is read inside a limit of its own length, and the
                // last tag must be 0, meaning input stopped exactly at that limit.
                int length = input.readRawVarint32();
                input.checkRecursionLimit();
                int oldLimit = input.pushLimit(length);
                input.recursionDepth++;
                builder.mergeFrom(input, registry);
                input.checkLastTagWas(0);
                input.recursionDepth--;
                input.popLimit(oldLimit);
            }
            value = builder.buildPartial();
        }
        // Repeated values are appended and singular ones replace the stored value, both after
        // toStoredType.
        if (repeated) {
            fieldSet.addRepeatedField(fieldDescriptor, extension.toStoredType(value));
            return true;
        }
        fieldSet.setField(fieldDescriptor, extension.toStoredType(value));
        return true;
    }

    public final void verifyExtensionType(ExtensionSpec extension) {
        if (extension.containingType == getDefaultInstanceForType()) {
            return;
        }
        ErrorUtils.throwIllegalArgument("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    public ExtendableMessage() {
        this.extensions = new ExtensionFieldSet();
    }

    /**
     * The builder's field set is shared rather than copied, so it is frozen here and the builder's
     * mutable flag is cleared.
     */
    public ExtendableMessage(ExtendableBuilder builder) {
        this.extensions = builder.extensions;
        ExtensionFieldSet fieldSet = builder.extensions;
        fieldSet.makeImmutable();
        builder.extensionsMutable = false;
    }
}
