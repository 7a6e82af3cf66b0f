/*
 * Reads one current setting or state value from the listener service's application object, chosen
 * by the kind given at construction. Each case takes the present value of a flow or store at call
 * time instead of subscribing. A call made while the service's app field is still null goes to
 * throwUninitialized rather than returning a value.
 */
package unnamed;

import com.beldazo.wristotle.WristotleApplication;
import com.beldazo.wristotle.service.PebbleListenerService;

import java.util.List;

public final class PebbleStateProvider implements Action {
    /**
     * Selects the value: 0 and 1 give lists of settings items and catalog entries, 2 the pipeline
     * mode, 3 a settings snapshot, 4 a delay, 5 a count, and 6 and any other kind a Boolean flag.
     */
    public final int kind;
    public final PebbleListenerService service;

    public PebbleStateProvider(PebbleListenerService pebbleListenerService, int i) {
        this.kind = i;
        this.service = pebbleListenerService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WristotleApplication wristotleApplication = this.service.app;
                if (wristotleApplication != null) {
                    return (List) wristotleApplication.settingsStore().itemsFlow.getValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 1:
                WristotleApplication wristotleApplication2 = this.service.app;
                if (wristotleApplication2 != null) {
                    return (List) wristotleApplication2.catalog().entriesFlow.getValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 2:
                WristotleApplication wristotleApplication3 = this.service.app;
                if (wristotleApplication3 != null) {
                    return (PipelineMode) wristotleApplication3.settingsStore().modeFlow.getValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 3:
                WristotleApplication wristotleApplication4 = this.service.app;
                if (wristotleApplication4 != null) {
                    return wristotleApplication4.settingsStore().snapshot();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 4:
                WristotleApplication wristotleApplication5 = this.service.app;
                if (wristotleApplication5 != null) {
                    // A stored delay of 0 or below comes back as null, while 1500 comes back as
                    // 1500.
                    Object value = ((LongPreference) wristotleApplication5.delayStore.getValue()).longFlow.getValue();
                    // only positive values count as set
                    return (Long) (((Number) value).longValue() > 0L ? value : null);
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 5:
                WristotleApplication wristotleApplication6 = this.service.app;
                if (wristotleApplication6 != null) {
                    // The count is unboxed through Number, so the result is an Integer whatever
                    // numeric type the flow holds.
                    return ((Number) wristotleApplication6.preferenceStore().countPreference.countFlow.getValue()).intValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            case 6:
                WristotleApplication wristotleApplication7 = this.service.app;
                if (wristotleApplication7 != null) {
                    return (Boolean) ((TogglePreference) wristotleApplication7.toggleStore.getValue()).toggleFlow.getValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
            // Kind 7 and every unlisted kind read the feature's enabled flag.
            default:
                WristotleApplication wristotleApplication8 = this.service.app;
                if (wristotleApplication8 != null) {
                    return (Boolean) wristotleApplication8.featureStore().featurePreference.enabledFlow.getValue();
                }
                PropertyChecks.throwUninitialized("app");
                throw null;
        }
    }
}
