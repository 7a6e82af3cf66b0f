/*
 * A mutable constructor message whose flags start at zero and whose raw lists start empty, so
 * readers never see null lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored constructor (ProtoBuf.Constructor): the fields the metadata readers take.
 */
public abstract class ConstructorProto extends ExtendableMessage {
    public int flags;
    public List valueParameters = new ArrayList();
    public List versionRequirements = new ArrayList();
    public List annotations = new ArrayList();
}
