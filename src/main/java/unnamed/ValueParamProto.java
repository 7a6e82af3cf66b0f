/*
 * A mutable record of one stored value parameter; each scalar or message field counts only when
 * its bitField bit is set, while annotations always starts as an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored value parameter (ProtoBuf.ValueParameter). Presence bits in bitField: 1 flags, 2 name,
 * 4 type, 8 typeId, 16 varargElementType, 32 varargElementTypeId, 64 defaultValue.
 */
public final class ValueParamProto {
    /**
     * E.g. bitField 5 (1 + 4) means flags and type are present.
     */
    public int bitField;
    public int flags;
    public int name;
    public TypeProto type;
    public int typeId;
    public TypeProto varargElementType;
    public int varargElementTypeId;
    public ConstantProto defaultValue;
    public List annotations = new ArrayList();
}
