/*
 * Function object that keeps a kind and a registration key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What ScanReceiverController keeps once per registered key (kind 21): the key it is for; it acts on nothing else. */
public final class UnregisterAction implements Function0<Unit> {
    public final int kind;
    /**
     * Kept here, but invoke never reads it.
     */
    public final RegistrationKey key;

    public UnregisterAction(int kind, RegistrationKey key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Unit invoke() {
        // Returns Unit without touching kind or key.
        return Unit.INSTANCE;
    }
}
