/*
 * Mutable fields of one stored enum entry; each instance starts with its own empty annotations
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored enum entry (ProtoBuf.EnumEntry); bit 1 of bitField marks the name as present.
 */
public final class EnumEntryProto {
    public int bitField;
    public int name;
    public List annotations = new ArrayList();
}
