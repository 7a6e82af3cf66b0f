/*
 * Indexes an observer class's lifecycle handler methods by event and calls them by reflection. The
 * constructor inverts handlerToEvent into callbacks, one list per event. invokeCallbacks walks
 * such a list from its end, and each MethodRef passes the target only the arguments its callType
 * asks for.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code @OnLifecycleEvent} methods of one observer class (androidx.lifecycle's ClassesInfoCache.CallbackInfo):
 * callbacks maps each event to the methods to call for it.
 */
public final class ClassInfo {
    public final HashMap<Lifecycle.Event, List<MethodRef>> callbacks = new HashMap<>();
    public final Map<MethodRef, Lifecycle.Event> handlerToEvent;

    public ClassInfo(Map<MethodRef, Lifecycle.Event> handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        // With handlerToEvent {a→ON_START, b→ON_START, c→ON_STOP}, callbacks becomes ON_START→[a,
        // b] and ON_STOP→[c]; the order within a list follows the map's iteration order.
        for (Map.Entry<MethodRef, Lifecycle.Event> entry : handlerToEvent.entrySet()) {
            List<MethodRef> methods = callbacks.get(entry.getValue());
            if (methods == null) {
                methods = new ArrayList<>();
                callbacks.put(entry.getValue(), methods);
            }
            methods.add(entry.getKey());
        }
    }

    /** Calls the handlers (null for none) on target, last first. */
    public static void invokeCallbacks(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        // A null list, which callbacks.get gives for an event with no handlers, calls nothing.
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((MethodRef) handlers.get(i)).invoke(source, event, target);
            }
        }
    }

    /** One observer method and how many of (owner, event) it takes. */
    public static final class MethodRef {
        public static final int NO_ARG = 0;
        public static final int WITH_OWNER = 1;
        public static final int WITH_OWNER_AND_EVENT = 2;

        public final int callType;
        public final Method method;

        public MethodRef(int callType, Method method) {
            this.callType = callType;
            this.method = method;
            // Made accessible at construction so that invoke can call non-public handlers.
            method.setAccessible(true);
        }

        void invoke(LifecycleOwner source, Lifecycle.Event event, Object target) {
            try {
                // A callType other than the three constants calls nothing and returns normally.
                switch (callType) {
                    case NO_ARG:
                        method.invoke(target);
                        break;
                    case WITH_OWNER:
                        method.invoke(target, source);
                        break;
                    case WITH_OWNER_AND_EVENT:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // The handler's own exception becomes the cause, rather than the reflective
                // wrapper around it.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof MethodRef)) {
                return false;
            }
            MethodRef that = (MethodRef) other;
            // Only callType and the method's name count, not its declaring class or parameter
            // types, so an override equals the method it overrides; hashCode uses the same two
            // values to stay consistent.
            return callType == that.callType && method.getName().equals(that.method.getName());
        }

        @Override
        public int hashCode() {
            return 31 * callType + method.getName().hashCode();
        }
    }
}
