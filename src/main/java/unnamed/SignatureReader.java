/*
 * Each reader looks up one extension field on a metadata proto, checks its presence bits and turns
 * the stored string-table indices into a name and descriptor pair. In each MemberRef, bit 2 marks
 * a stored descriptor and bit 1 marks a stored name.
 */
package unnamed;

/**
 * Reads the JVM signatures stored in the metadata's JVM extensions (JvmProtoBufUtil). A signature
 * whose descriptor is not stored gives null.
 */
public final class SignatureReader {
    public static final ExtensionRegistry EXTENSION_REGISTRY = new ExtensionRegistry();

    private SignatureReader() {
    }

    /** A stored name is optional and defaults to "<init>". */
    public static MethodSignature constructorSignature(ConstructorProto proto, StringTable strings, TypeKeyTable typeTable) {
        MemberRef signature = (MemberRef) DecodeUtils.getFieldIfPresent(proto, ExtensionFields.constructorSignature);
        // A descriptor is required, so a bitField of 2 or 3 yields a signature, while 1 (a name
        // only) or 0 yields null.
        if (signature == null || (signature.bitField & 2) != 2) {
            return null;
        }
        String name = (signature.bitField & 1) == 1 ? strings.getString(signature.name) : "<init>";
        return new MethodSignature(name, strings.getString(signature.descriptor));
    }

    /** A stored name is optional and defaults to the function's name. */
    public static MethodSignature functionSignature(FunctionProto proto, StringTable strings, TypeKeyTable typeTable) {
        MemberRef signature = (MemberRef) DecodeUtils.getFieldIfPresent(proto, ExtensionFields.methodSignature);
        if (signature == null || (signature.bitField & 2) != 2) {
            return null;
        }
        // The fallback proto.name is also a string-table index, so both branches resolve through
        // the same lookup.
        int name = (signature.bitField & 1) == 1 ? signature.name : proto.name;
        return new MethodSignature(strings.getString(name), strings.getString(signature.descriptor));
    }

    /**
     * The backing field's signature; a property signature without a field part gives null, so
     * requireHasFieldFlag changes nothing here. A stored name defaults to the property's name.
     */
    public static FieldSignature fieldSignature(PropertyProto proto, StringTable strings, TypeKeyTable typeTable, boolean requireHasFieldFlag) {
        AccessorProto signature = (AccessorProto) DecodeUtils.getFieldIfPresent(proto, ExtensionFields.propertySignature);
        // Bit 1 of the property signature marks a stored field part; without that bit, field stays
        // null.
        MemberRef field = signature != null && (signature.bitField & 1) == 1 ? signature.field : null;
        if (field == null || (field.bitField & 2) != 2) {
            return null;
        }
        // The same name rule applies as for functions, with the property's name index as the
        // fallback.
        int name = (field.bitField & 1) == 1 ? field.name : proto.name;
        return new FieldSignature(strings.getString(name), strings.getString(field.descriptor));
    }
}
