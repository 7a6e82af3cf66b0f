/*
 * Adapts three kinds of target to lifecycle events; the constructor used fixes the kind, and
 * onStateChanged dispatches on it. Kind 0 forwards start, resume and stop to an Observer, then
 * passes each handled event on to an optional next observer. Kind 1 waits for ON_START on a
 * Lifecycle, then unregisters itself and asks the saved-state registry to run a recreation step.
 * Kind 2 looks up reflective ClassInfo for the observer's class and calls the callbacks recorded
 * for each event, followed by those recorded for ON_ANY.
 */
package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
  public final int kind;
  public final Object target;
  public final Object next;

  public LifecycleObserverAdapter(LifecycleObserver target) {
    this.kind = 2;
    this.target = target;
    Class cls = target.getClass();
    ReflectionRegistry reflectionRegistry = ReflectionRegistry.INSTANCE;
        // Reuses the cached ClassInfo for this class when there is one; otherwise createInfo
        // builds it.
        ClassInfo info = (ClassInfo) reflectionRegistry.cache.get(cls);
        if (info == null) {
        info = reflectionRegistry.createInfo(cls, null);
        }
    this.next = info;
  }

  public LifecycleObserverAdapter(Observer target, LifecycleEventObserver next) {
    this.kind = 0;
    // A null target fails at once with NullPointerException, while next may be null because it is
    // checked before use.
    target.getClass();
    this.target = target;
    this.next = next;
  }

  public LifecycleObserverAdapter(SavedStateRegistry codec, Lifecycle observer) {
    this.kind = 1;
    this.target = observer;
    this.next = codec;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (this.kind) {
      case 0:
        Observer observer = (Observer) this.target;
        // Create, pause and destroy only null-check the observer before forwarding. ON_ANY and
        // unknown values return without forwarding.
        switch (event) {
          case ON_CREATE:
            observer.getClass();
            break;
          case ON_START:
            observer.onAttach(source);
            break;
          case ON_RESUME:
            observer.onUpdate(source);
            break;
          case ON_PAUSE:
            observer.getClass();
            break;
          case ON_STOP:
            observer.onDetach(source);
            break;
          case ON_DESTROY:
            observer.getClass();
            break;
          case ON_ANY:
            ErrorUtils.fail("ON_ANY must not been send by anybody");
            return;
          default:
            Assertions.unreachable();
            return;
        }
        LifecycleEventObserver observerNext = (LifecycleEventObserver) this.next;
        if (observerNext != null) {
          observerNext.onStateChanged(source, event);
        }
        return;
      case 1:
        Lifecycle genericObserver = (Lifecycle) this.target;
        if (event == Lifecycle.Event.ON_START) {
          // The adapter removes itself from the lifecycle before the registry is told to recreate
          // on the next start; every event other than ON_START is ignored.
          genericObserver.removeObserver(this);
          ((SavedStateRegistry) this.next).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
        return;
      default:
        ClassInfo classInfo = (ClassInfo) this.next;
        HashMap callbacksMap = classInfo.callbacks;
        Object targetObject = this.target;
        ClassInfo.invokeCallbacks(
          (List) callbacksMap.get(event), source, event, targetObject);
        // The ON_ANY list runs after the list for the specific event, and both receive the real
        // event.
        ClassInfo.invokeCallbacks(
          (List) callbacksMap.get(Lifecycle.Event.ON_ANY), source, event, targetObject);
        return;
    }
  }
}
