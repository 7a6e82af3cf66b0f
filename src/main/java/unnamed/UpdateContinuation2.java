/*
 * Continuation for Updater.update: on resume it stores the value, sets the sign bit of label to
 * mark a resume and calls update again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation2 extends BaseContinuation {
    public final Updater owner;
    public int label;
    public Object value;

    public UpdateContinuation2(Updater updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objUpdate;
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        objUpdate = Updater.update(this.owner, null, this);
        return objUpdate;
    }
}
