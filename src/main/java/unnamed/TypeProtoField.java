/*
 * Stored annotation made of a class id and name/value argument pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored annotation (ProtoBuf.Annotation): the class name index and the arguments, each a
 * name index with a value.
 */
public final class TypeProtoField {
    public int id;
    /**
     * Holds Argument entries, each pairing a name index with a constant.
     */
    public List arguments = new ArrayList();

    /**
     * One argument, with its name as a string table index.
     */
    public static final class Argument {
        public int nameId;
        public ConstantProto value;
    }
}
