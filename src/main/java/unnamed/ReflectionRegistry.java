/*
 * Builds and caches, for each class, a map from each @OnLifecycleEvent handler method to its
 * event. createInfo first merges the superclass's handlers, then the interfaces' handlers with
 * conflict checks, then the class's own annotated methods after validating each signature. getInfo
 * and createInfo call each other, so uncached ancestors are built and cached on the way.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The cache of observer classes' {@code @OnLifecycleEvent} methods (androidx.lifecycle's ClassesInfoCache): one
 * ClassInfo per class, built by reflection on first use, with the methods of its superclass and interfaces.
 */
@SuppressWarnings("deprecation")
public final class ReflectionRegistry {
    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

    /**
     * One entry per class; entries are never removed.
     */
    public final Map<Class<?>, ClassInfo> cache = new HashMap<>();

    private ReflectionRegistry() {
    }

    public ClassInfo getInfo(Class<?> cls) {
        ClassInfo info = cache.get(cls);
        // On a miss, createInfo builds the entry and also stores it, so later lookups hit the
        // cache.
        return info != null ? info : createInfo(cls, null);
    }

    /** Builds and caches the ClassInfo of cls; declaredMethods, when given, stands for cls's own methods. */
    public ClassInfo createInfo(Class<?> cls, Method[] declaredMethods) {
        Map<ClassInfo.MethodRef, Lifecycle.Event> handlerToEvent = new HashMap<>();
        Class<?> superclass = cls.getSuperclass();
        if (superclass != null) {
            // Superclass handlers are copied with putAll, without the conflict check that
            // interface handlers get. They go in first, so later entries are compared against
            // them.
            handlerToEvent.putAll(getInfo(superclass).handlerToEvent);
        }
        for (Class<?> iface : cls.getInterfaces()) {
            for (Map.Entry<ClassInfo.MethodRef, Lifecycle.Event> entry : getInfo(iface).handlerToEvent.entrySet()) {
                // Interface handlers go through putHandler. A method already mapped keeps its
                // first event, and a different event for it throws.
                putHandler(handlerToEvent, entry.getKey(), entry.getValue(), cls);
            }
        }
        // A given array replaces the getDeclaredMethods call, so no reflection is done on the
        // class's own methods.
        Method[] methods = declaredMethods != null ? declaredMethods : declaredMethods(cls);
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            // No parameters gives NO_ARG, one gives WITH_OWNER and two give WITH_OWNER_AND_EVENT;
            // for example, onStop(LifecycleOwner) is WITH_OWNER.
            int callType = ClassInfo.MethodRef.NO_ARG;
            if (params.length > 0) {
                callType = ClassInfo.MethodRef.WITH_OWNER;
                // isAssignableFrom checks that the parameter can accept a LifecycleOwner, so a
                // parameter declared as Object also passes.
                if (!params[0].isAssignableFrom(LifecycleOwner.class)) {
                    throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            Lifecycle.Event event = annotation.value();
            if (params.length > 1) {
                callType = ClassInfo.MethodRef.WITH_OWNER_AND_EVENT;
                if (!params[1].isAssignableFrom(Lifecycle.Event.class)) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                // A two-parameter handler is accepted only for ON_ANY, the one value under which
                // the event argument can differ between calls.
                if (event != Lifecycle.Event.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            // This is checked after the two-parameter checks, so a three-parameter method with a
            // wrong second type reports that error instead.
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            putHandler(handlerToEvent, new ClassInfo.MethodRef(callType, method), event, cls);
        }
        ClassInfo info = new ClassInfo(handlerToEvent);
        // The result is cached only after building succeeds. A class whose handlers throw is never
        // cached and fails again on every lookup.
        cache.put(cls, info);
        return info;
    }

    private static Method[] declaredMethods(Class<?> cls) {
        try {
            return cls.getDeclaredMethods();
        } catch (NoClassDefFoundError e) {
            // getDeclaredMethods throws NoClassDefFoundError when a method signature names a class
            // missing at runtime. It is rethrown as IllegalArgumentException with the original as
            // its cause.
            throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are"
                    + " not available in the current OS version.", e);
        }
    }

    private static void putHandler(Map<ClassInfo.MethodRef, Lifecycle.Event> handlers, ClassInfo.MethodRef handler,
                                   Lifecycle.Event event, Class<?> cls) {
        Lifecycle.Event previous = handlers.get(handler);
        // The same handler with the same event is a no-op; with a different event it throws,
        // naming both values.
        if (previous != null && event != previous) {
            throw new IllegalArgumentException("Method " + handler.method.getName() + " in " + cls.getName()
                    + " already declared with different @OnLifecycleEvent value: previous value " + previous
                    + ", new value " + event);
        }
        // The first registration wins, and an existing entry is never overwritten.
        if (previous == null) {
            handlers.put(handler, event);
        }
    }
}
