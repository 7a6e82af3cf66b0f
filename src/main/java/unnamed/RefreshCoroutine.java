/*
 * Packs four suspend actions on a RefreshController into one coroutine class chosen by kind:
 * clearing busy, calling refresh, calling update with the current busy value, and calling stop.
 * create rebuilds the instance with the same controller on a new continuation, and invoke runs
 * that copy with Unit. Each action therefore runs once per invoke and returns Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Values 0, 1 and 2 pick their own actions; any other value selects stop, and create turns it
     * into 3.
     */
    public final int kind;
    public final RefreshController controller;

    public RefreshCoroutine(RefreshController controller, Continuation continuation, int i) {
        // Arity 1 matches invoke's single argument, which must be the Continuation.
        super(1, continuation);
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Continuation completion) {
        int i = this.kind;
        RefreshController controller = this.controller;
        switch (i) {
            case 0:
                return new RefreshCoroutine(controller, completion, 0);
            case 1:
                return new RefreshCoroutine(controller, completion, 1);
            case 2:
                return new RefreshCoroutine(controller, completion, 2);
            default:
                return new RefreshCoroutine(controller, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each call runs a fresh copy from create rather than this instance, resumed with
                // Unit so throwOnFailure passes.
                return ((RefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.controller.busy = false;
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.controller.refresh();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                RefreshController controller = this.controller;
                // update receives busy as read at this moment, so it reflects any earlier clearing
                // by kind 0.
                controller.update(controller.busy);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.controller.stop();
                return Unit.INSTANCE;
        }
    }
}
