// shared: R8-outlined joinToString (see CollectionUtil)
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A static forwarder to CollectionUtil.joinToString that passes every argument unchanged, the mask
 * included.
 */
public final class JoinUtil {
    private JoinUtil() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtil.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
