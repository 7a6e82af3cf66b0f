/*
 * Forwards a kotlinx.serialization descriptor to the library's internal cachedSerialNames and
 * returns its name set as it is; nothing is instantiated.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/** The element names of a serial descriptor, cached by kotlinx.serialization. */
public final class DescriptorNames {
    private DescriptorNames() {
    }

    public static Set<String> cachedSerialNames(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }
}
