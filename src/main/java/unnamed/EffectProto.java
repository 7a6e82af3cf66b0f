/*
 * A mutable record of one contract effect; any field whose presence bit is clear keeps the default
 * given here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored contract effect (ProtoBuf.Effect). Presence bits in bitField: 1 effectType, 2
 * conclusion, 4 kind.
 */
public final class EffectProto {
    public int bitField;
    public EffectType effectType = EffectType.RETURNS_CONSTANT;
    public List arguments = new ArrayList();
    public TypeTreeProto conclusion;
    public EffectKind kind = EffectKind.AT_MOST_ONCE;
}
