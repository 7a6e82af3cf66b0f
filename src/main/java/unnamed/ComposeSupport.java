/*
 * Two static forwarders to ComposeInlines with the same arguments in the same order. Their
 * behaviour, including the replace group and the hash-before-update order, is defined there.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Small inline Compose steps of the screens, as ComposeInlines. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void setHashAndInit(int hash, Composer composer, Function2 setter, Composer updater, Function1 block) {
        ComposeInlines.updateKeyHash(hash, composer, setter, updater, block);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ComposeInlines.groupStringResource(group, key, id, composer, unused);
    }
}
