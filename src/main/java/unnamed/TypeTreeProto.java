/*
 * Stored contract expression whose scalar fields are valid only where their bitField bit is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored contract expression (ProtoBuf.Expression). Presence bits in bitField: 1 flags, 2
 * valueParameterReference, 4 constantValue, 8 isInstanceType, 16 isInstanceTypeId.
 */
public final class TypeTreeProto {
    public int bitField;
    public int flags;
    public int valueParameterReference;
    /**
     * Stays TRUE when bit 4 is unset.
     */
    public ConstantKind constantValue = ConstantKind.TRUE;
    public TypeProto isInstanceType;
    public int isInstanceTypeId;
    /**
     * The and-operands and or-operands are nested expressions of this same class.
     */
    public List andArguments = new ArrayList();
    public List orArguments = new ArrayList();
}
