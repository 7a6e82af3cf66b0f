/*
 * Collects one read function. Flags and name are fixed at construction, and every list starts
 * empty for the reader to fill.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read function (KmFunction).
 */
public final class FunctionInfo {
    public final int flags;
    public final String name;
    /**
     * The list fields are final, but their contents are mutable and untyped.
     */
    public final ArrayList typeParameters = new ArrayList();
    public final ArrayList contextParameters = new ArrayList();
    public final ArrayList valueParameters = new ArrayList();
    public final ArrayList versionRequirements = new ArrayList();
    public final ArrayList annotations = new ArrayList();
    public final ArrayList extensionReceiverAnnotations = new ArrayList();
    public final ArrayList extensions = new ArrayList();

    public FunctionInfo(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }
}
