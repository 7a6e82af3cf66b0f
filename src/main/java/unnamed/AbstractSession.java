/*
 * Declares what a session must supply: state and timeout queries, its provider, request
 * resolution, filters, opening, applying changes, and releasing, closing, removing or handling a
 * Session and creating or merging its values. The lifecycle hooks onStart, onRegister, onReset and
 * onUnregister do nothing by default, so subclasses override only the ones they need.
 */
package unnamed;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import java.util.Set;

public abstract class AbstractSession {
    public void onStart() {
    }

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract boolean isClosed();

    public abstract long getTimeout();

    public abstract SessionState getState();

    public abstract SessionProvider getProvider();

    /**
     * Subclasses with their own composition locals override this; otherwise every session reports
     * ComposeContexts.DEFAULT.
     */
    public PersistentCompositionLocalMap getConfig() {
        return ComposeContexts.DEFAULT;
    }

    public void onRegister(ComposerRef composer) {
    }

    public abstract Resolution resolve(ResolveRequest request);

    public abstract void setFilters(Set filters);

    public void onReset() {
    }

    public void onUnregister(ComposerRef composer) {
    }

    public abstract void release(Session session);

    public abstract void close(Session session);

    public abstract void apply(ChangeSet changes);

    public abstract void remove(Session session);

    public abstract OpenResult open(OpenConfig config);

    public abstract void handle(Session session, SuspendFunction2 function);

    public abstract SessionValue create(Session session, ExpectedClass expectedKClass, SuspendFunction2 function);

    public abstract SessionValue merge(Session session, ExpectedClass expectedKClass, SessionValue value);
}
