/*
 * A callback that, given a ServiceScope, launches the stored ResolveInfo through
 * Registries.DEFAULT with the captured context, flag, label and delay, then closes that scope.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ServiceLaunchAction implements Callback {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final CharSequence label;
    public final long delay;

    public ServiceLaunchAction(Context context, ResolveInfo resolveInfo, boolean enabled, CharSequence label, long delay) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.label = label;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ServiceScope throws ClassCastException here, before anything
        // is launched.
        ServiceScope scope = (ServiceScope) o;
        // The delay is wrapped in a new DelayValue on each call.
        Registries.DEFAULT.launch(this.context, resolveInfo, enabled, label, new DelayValue(delay));
        // Closing comes after launch returns, so if launch throws, the scope stays open.
        scope.close();
        return Unit.INSTANCE;
    }

}
