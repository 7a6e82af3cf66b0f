/*
 * Built from three flag ints and a name. The getter always exists, while the setter is created
 * only when bit 10 of flags is set and is null otherwise. The lists are final and start empty, so
 * readers fill them in place.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read property (KmProperty). It has a setter only when its flags have HAS_SETTER (bit 10).
 */
public final class PropertyInfo {
    public static final ExtensionType KEY = PropertyKey.TYPE;
    public static final int HAS_SETTER = 1 << 10;
    public final int flags;
    public final String name;
    public final AccessorInfo getter;
    public final AccessorInfo setter;
    public final ArrayList typeParameters = new ArrayList();
    public final ArrayList contextParameters = new ArrayList();
    public final ArrayList versionRequirements = new ArrayList();
    public final ArrayList annotations = new ArrayList();
    public final ArrayList backingFieldAnnotations = new ArrayList();
    public final ArrayList delegateFieldAnnotations = new ArrayList();
    public final ArrayList extensionReceiverAnnotations = new ArrayList();
    public final ArrayList extensions = new ArrayList();

    public PropertyInfo(int flags, int getterFlags, int setterFlags, String name) {
        this.flags = flags;
        this.name = name;
        this.getter = new AccessorInfo(getterFlags);
        // For example, flags 0x400 builds a setter from setterFlags; flags 0x3FF has bit 10 clear,
        // so setterFlags is dropped.
        this.setter = (flags & HAS_SETTER) != 0 ? new AccessorInfo(setterFlags) : null;
    }
}
