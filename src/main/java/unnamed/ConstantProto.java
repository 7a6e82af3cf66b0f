/*
 * A plain mutable holder for one annotation argument value, with one field per value kind and a
 * nested enum that says which field holds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored annotation argument value (ProtoBuf.Annotation.Argument.Value). type says which of the
 * other fields holds it; string, class and enum entry values are string table indexes.
 */
public final class ConstantProto {
    public enum Type {
        BYTE,
        CHAR,
        SHORT,
        INT,
        LONG,
        FLOAT,
        DOUBLE,
        BOOLEAN,
        STRING,
        CLASS,
        ENUM,
        ANNOTATION,
        ARRAY
    }

    /**
     * Starts as BYTE, so a fresh value reads as a byte whose intValue defaults to 0.
     */
    public Type type = Type.BYTE;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public TypeProtoField annotation;
    /**
     * A raw list for ARRAY elements that starts empty rather than null.
     */
    public List arrayElements = new ArrayList();
}
