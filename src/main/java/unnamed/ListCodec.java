// shared: R8-merged class; static helpers and constructor forms as callers use them
package unnamed;

import java.util.List;

public class ListCodec {
    /** The extension node of this type in the list; a fresh one is added when there is none. */
    public static Object getOrCreate(List extensions, ExtensionType type) {
        for (Object node : extensions) {
            if (type.nodeClass.isInstance(node)) {
                return node;
            }
        }
        Object node = type.factory.get();
        extensions.add(node);
        return node;
    }
}
