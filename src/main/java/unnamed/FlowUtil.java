// shared: R8-merged static helpers, as callers use them
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static readers for stored declarations whose types are kept either inline or as an index into a
 * TypeKeyTable. Each reader tests the inline presence bit first, so when both bits are set the
 * inline type wins and the table is not consulted.
 */
public final class FlowUtil {
    private FlowUtil() {
    }

    /** The types given inline, or else those the ids name in the type table. */
    private static List typesOrIds(List types, List ids, TypeKeyTable typeTable) {
        // A non-empty inline list is returned as that same list, not a copy, and the id list is
        // ignored. When both lists are empty the result is a new empty list.
        if (!types.isEmpty()) {
            return types;
        }
        List result = new ArrayList(ids.size());
        for (Object id : ids) {
            // Each id must be an Integer or the cast throws; for example ids [0, 2] give
            // [typeAt(0), typeAt(2)] in that order.
            result.add(typeTable.typeAt((Integer) id));
        }
        return result;
    }

    public static List supertypes(ProtoClass proto, TypeKeyTable typeTable) {
        return typesOrIds(proto.supertypes, proto.supertypeIds, typeTable);
    }

    public static List classContextReceiverTypes(ProtoClass proto, TypeKeyTable typeTable) {
        return typesOrIds(proto.contextReceiverTypes, proto.contextReceiverTypeIds, typeTable);
    }

    public static List functionContextReceiverTypes(FunctionProto proto, TypeKeyTable typeTable) {
        return typesOrIds(proto.contextReceiverTypes, proto.contextReceiverTypeIds, typeTable);
    }

    public static List propertyContextReceiverTypes(PropertyProto proto, TypeKeyTable typeTable) {
        return typesOrIds(proto.contextReceiverTypes, proto.contextReceiverTypeIds, typeTable);
    }

    public static List upperBounds(TypeParamProto proto, TypeKeyTable typeTable) {
        return typesOrIds(proto.upperBounds, proto.upperBoundIds, typeTable);
    }

    public static TypeProto functionReceiverType(FunctionProto proto, TypeKeyTable typeTable) {
        // Receiver types are optional: bit 32 means an inline receiver and bit 64 a table index.
        // With neither bit set the function has no receiver and null is returned.
        if ((proto.bitField & 32) == 32) {
            return proto.receiverType;
        }
        return (proto.bitField & 64) == 64 ? typeTable.typeAt(proto.receiverTypeId) : null;
    }

    public static TypeProto functionReturnType(FunctionProto proto, TypeKeyTable typeTable) {
        // A return type is required, so the method throws when neither bit 8 nor bit 16 is set.
        // For example, bitField 16 resolves typeAt(returnTypeId), while bitField 24 returns the
        // inline returnType.
        if ((proto.bitField & 8) == 8) {
            return proto.returnType;
        }
        if ((proto.bitField & 16) == 16) {
            return typeTable.typeAt(proto.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function");
    }

    public static TypeProto propertyReceiverType(PropertyProto proto, TypeKeyTable typeTable) {
        // Uses the same bits as for functions: 32 for an inline receiver, 64 for a table index,
        // otherwise null.
        if ((proto.bitField & 32) == 32) {
            return proto.receiverType;
        }
        return (proto.bitField & 64) == 64 ? typeTable.typeAt(proto.receiverTypeId) : null;
    }

    public static TypeProto propertyReturnType(PropertyProto proto, TypeKeyTable typeTable) {
        if ((proto.bitField & 8) == 8) {
            return proto.returnType;
        }
        if ((proto.bitField & 16) == 16) {
            return typeTable.typeAt(proto.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property");
    }

    public static TypeProto outerType(TypeProto proto, TypeKeyTable typeTable) {
        // Bit 256 marks an inline outer type and 512 a table index; a type with neither bit has no
        // outer type.
        if ((proto.bitField & 256) == 256) {
            return proto.outerType;
        }
        return (proto.bitField & 512) == 512 ? typeTable.typeAt(proto.outerTypeId) : null;
    }

    public static TypeProto valueParameterType(ValueParamProto proto, TypeKeyTable typeTable) {
        // Bit 4 is the inline type and bit 8 its index; one of the two must be present or the
        // method throws.
        if ((proto.bitField & 4) == 4) {
            return proto.type;
        }
        if ((proto.bitField & 8) == 8) {
            return typeTable.typeAt(proto.typeId);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter");
    }

    public static TypeProto underlyingType(TypeAliasProto proto, TypeKeyTable typeTable) {
        if ((proto.bitField & 4) == 4) {
            return proto.underlyingType;
        }
        if ((proto.bitField & 8) == 8) {
            return typeTable.typeAt(proto.underlyingTypeId);
        }
        throw new IllegalStateException("No underlyingType in ProtoBuf.TypeAlias");
    }

    public static TypeProto expandedType(TypeAliasProto proto, TypeKeyTable typeTable) {
        // The expanded type uses bits 16 and 32, not the 4 and 8 that the underlying type of the
        // same message uses.
        if ((proto.bitField & 16) == 16) {
            return proto.expandedType;
        }
        if ((proto.bitField & 32) == 32) {
            return typeTable.typeAt(proto.expandedTypeId);
        }
        throw new IllegalStateException("No expandedType in ProtoBuf.TypeAlias");
    }
}
