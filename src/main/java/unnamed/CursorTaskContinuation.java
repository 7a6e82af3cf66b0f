/*
 * Stores the value it is resumed with and calls back into the owning task's invoke with itself, so
 * the task can continue from its saved label and cursor.
 */
package unnamed;

public final class CursorTaskContinuation extends BaseContinuation {
    public Cursor cursor;
    public Object result;
    public int label;
    public final CursorTask owner;

    public CursorTaskContinuation(CursorTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits before control returns to the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
