/*
 * A coroutine body with two constructors. One keeps a Message and a Channel; the other, used for
 * kind 19, takes an ItemSource and an ItemSink and keeps neither. invoke ignores every field and
 * returns Unit at once, so launching it finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

/** The coroutine body launched for a Message; it does no work. */
public final class RebuildAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Message message;
    public final Channel channel;
    public final int kind;

    public RebuildAction(Message message, Channel channel, Continuation<?> completion, int kind) {
        this.message = message;
        this.channel = channel;
        this.kind = kind;
    }

    /** Kind 19: the rebuild SyncContinuation tag 1 launches after its sync action. */
    public RebuildAction(ItemSource source, ItemSink sink, Continuation<?> completion, int kind) {
        // In this form, message and channel are always null, and only kind is kept.
        this.message = null;
        this.channel = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
