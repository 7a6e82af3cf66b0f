/*
 * Holds a parameter's flags and name, fixed at construction; annotations begins empty and, being
 * mutable, can be filled afterwards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read value or context parameter (KmValueParameter).
 */
public final class ValueParameterInfo {
    public final int flags;
    public final String name;
    public final ArrayList annotations = new ArrayList();

    public ValueParameterInfo(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}
