/*
 * A bound function reference whose invoke calls one of several setters on its receiver, chosen by
 * caseIndex. The receiver's class must match the case, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound setter references of the settings sections, picked by caseIndex: 0 Home Assistant base URL,
 * 1 Home Assistant token, 28 timers on the watch; FunctionReference is the weather key's.
 */
public class FunctionRef extends FunctionReferenceImpl implements Callback {
    public final int caseIndex;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object arg) {
        // Index 0 sets the base URL and index 1 the token, each from a String. Every other index,
        // not just 28, casts the argument to Boolean for the timer setting.
        switch (caseIndex) {
            case 0:
                ((HomeAssistantSettingsStore) this.receiver).setBaseUrl((String) arg);
                break;
            case 1:
                ((HomeAssistantSettingsStore) this.receiver).setToken((String) arg);
                break;
            default:
                ((TimerSettingsStore) this.receiver).setTimerOnWatch((Boolean) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
