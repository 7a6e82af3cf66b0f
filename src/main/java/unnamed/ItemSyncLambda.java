/*
 * Suspend-lambda form of a sync action bound to a source and a target; invoking it returns Unit at
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The sync action SyncContinuation tag 1 launches for an ItemSource and ItemTarget; it does no work. */
public final class ItemSyncLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ItemSource source;
    public final ItemTarget target;
    public final int kind;

    public ItemSyncLambda(ItemSource source, ItemTarget target, Continuation<?> completion, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Returning Unit rather than COROUTINE_SUSPENDED tells the caller the call finished without
     * suspending.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
