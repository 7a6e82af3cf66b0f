/*
 * A callback around a bound function handle: invoking it casts the receiver to DictationViewModel
 * and passes the argument string to setQuery.
 */
package unnamed;

/** Bound references to the notes view model's one-argument methods; kind 8: setQuery. */
public final class MethodRef extends FunctionHandle implements Callback {
    public final int kind;

    /**
     * Every argument except kind goes to FunctionHandle unchanged.
     */
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ((DictationViewModel) receiver).setQuery((String) arg);
        return kotlin.Unit.INSTANCE;
    }
}
