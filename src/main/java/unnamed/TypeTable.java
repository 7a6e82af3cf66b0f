/*
 * Stored list of types that other records refer to by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The types of a metadata message that other protos refer to by index (ProtoBuf.TypeTable).
 */
public final class TypeTable {
    public List types = new ArrayList();
}
