/*
 * Base of the three classifier kinds and home of static helpers that turn metadata protos into
 * plain Java values. annotation builds a TypeArgument from an annotation proto, resolving every
 * name through the StringTable. annotationArgument converts each argument value and recurses for
 * nested annotations and arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a read type names (KmClassifier): a class, a type alias or a type parameter. Also holds the
 * readers' helpers for class names and annotations.
 */
public abstract class ClassifierInfo {
    /** The class name at index; a local class name starts with '.'. */
    public static String className(StringTable strings, int index) {
        String name = strings.getQualifiedClassName(index);
        // For example, a local class whose qualified name is N gives ".N".
        return strings.isLocalClassName(index) ? ".".concat(name) : name;
    }

    public static TypeArgument annotation(TypeProtoField proto, StringTable strings) {
        // The LinkedHashMap keeps arguments in proto order; a repeated name keeps its first
        // position and takes the last value.
        Map arguments = new LinkedHashMap();
        for (Object element : proto.arguments) {
            TypeProtoField.Argument argument = (TypeProtoField.Argument) element;
            arguments.put(strings.getString(argument.nameId), annotationArgument(argument.value, strings));
        }
        return new TypeArgument(className(strings, proto.id), arguments);
    }

    /**
     * The value as a Java value: a boxed number, Character, Boolean or String; a class name for a
     * class; "Class.ENTRY" for an enum entry; a TypeArgument for an annotation; a List for an
     * array.
     */
    public static Object annotationArgument(ConstantProto value, StringTable strings) {
        switch (value.type) {
            case BYTE:
                // The integral kinds share intValue, narrowed by a cast, so a BYTE holding 300
                // wraps to 44, while LONG returns intValue unnarrowed.
                return (byte) value.intValue;
            case CHAR:
                return (char) value.intValue;
            case SHORT:
                return (short) value.intValue;
            case INT:
                return (int) value.intValue;
            case LONG:
                return value.intValue;
            case FLOAT:
                return value.floatValue;
            case DOUBLE:
                return value.doubleValue;
            case BOOLEAN:
                // Any nonzero value is true.
                return value.intValue != 0L;
            case STRING:
                return strings.getString(value.stringValue);
            case CLASS:
                return className(strings, value.classId);
            case ENUM:
                // For class C and entry RED, the result is "C.RED".
                return className(strings, value.classId) + "." + strings.getString(value.enumValueId);
            case ANNOTATION:
                return annotation(value.annotation, strings);
            default:
                // Every type not matched above lands here and is read as an array, with each
                // element converted recursively.
                List elements = new ArrayList();
                for (Object element : value.arrayElements) {
                    elements.add(annotationArgument((ConstantProto) element, strings));
                }
                return elements;
        }
    }
}
