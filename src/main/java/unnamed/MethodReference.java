/*
 * A two-argument wrapper around a bound function handle that dispatches on kind to one of two
 * suspend calls on the view model.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Bound references to ContactAliasViewModel's suspend functions of one String: kind 1
 * searchContacts, kind 2 conflictingContact (the Continuation comes second).
 */
public final class MethodReference extends FunctionHandle implements BiBlock {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text, Object continuation) {
        ContactAliasViewModel viewModel = (ContactAliasViewModel) receiver;
        if (kind == 1) {
            // The result is returned as it is, so a call that suspends hands back the
            // coroutine-suspended marker instead of a value.
            return viewModel.searchContacts((String) text, (Continuation) continuation);
        }
        // Every kind other than 1 lands here, not only kind 2.
        return viewModel.conflictingContact((String) text, (Continuation) continuation);
    }
}
