/*
 * Runnable that, when run, passes its stored index and argument to the owner's receiver, cast to
 * IndexedSink.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Object argument;
    public final int index;
    public final TaskOwner owner;

    public DispatchTask(TaskOwner owner, int i4, Object obj) {
        this.owner = owner;
        this.index = i4;
        this.argument = obj;
    }

    @Override
    public final void run() {
        ((IndexedSink) this.owner.receiver).deliver(this.index, this.argument);
    }
}
