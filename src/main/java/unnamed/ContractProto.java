/*
 * The effects list starts empty rather than null, and it is public and mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored function contract (ProtoBuf.Contract): its effects.
 */
public final class ContractProto {
    public List effects = new ArrayList();
}
