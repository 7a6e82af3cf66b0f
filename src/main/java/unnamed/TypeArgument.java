/*
 * Immutable pair of an annotation class name and its argument map.
 */
package unnamed;

import java.util.Map;

/**
 * A read annotation (KmAnnotation): its class name and its arguments by name.
 */
public final class TypeArgument {
    public final String className;
    /**
     * The map is kept as passed in, not copied, so later changes by the caller show through here.
     */
    public final Map arguments;

    public TypeArgument(String className, Map arguments) {
        this.className = className;
        this.arguments = arguments;
    }
}
