/*
 * A one-argument suspend lambda that counts the items in one of three application stores, chosen
 * by delegateIndex, and returns the count as an Integer. invoke builds a fresh copy bound to the
 * given continuation through create and runs it at once with Unit. invokeSuspend first rethrows
 * any failure carried in its argument, then reads the chosen store without suspending.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.beldazo.wristotle.WristotleApplication;

public final class CountItemsSuspend extends SuspendLambda implements Callback<Object> {
    public final int delegateIndex;
    public final WristotleApplication application;

    public CountItemsSuspend(WristotleApplication application, Continuation continuation, int i) {
        super(1, continuation);
        this.delegateIndex = i;
        this.application = application;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each fresh instance keeps the same application and index. Any index other than 0 or 1
        // becomes 2, so the default branch covers all remaining values.
        switch (this.delegateIndex) {
            case 0:
                return new CountItemsSuspend(this.application, continuation, 0);
            case 1:
                return new CountItemsSuspend(this.application, continuation, 1);
            default:
                return new CountItemsSuspend(this.application, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        // All three branches act alike; the result is whatever the new instance's invokeSuspend
        // returns for its index.
        switch (this.delegateIndex) {
            case 0:
                return ((CountItemsSuspend) create(continuation)).invokeSuspend(unit);
            case 1:
                return ((CountItemsSuspend) create(continuation)).invokeSuspend(unit);
            default:
                return ((CountItemsSuspend) create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Index 0 counts the primary store's items and 1 the secondary store's entries. Every
        // other index counts the aliases loaded by a new PinAliasStore built from the application
        // as a Context.
        switch (this.delegateIndex) {
            case 0:
                // A failure result passed in is rethrown here, before any store is read.
                ResultHandler.throwOnFailure(obj);
                return new Integer(this.application.getPrimaryStore().getItems().size());
            case 1:
                ResultHandler.throwOnFailure(obj);
                return new Integer(this.application.getSecondaryStore().getEntries().size());
            default:
                ResultHandler.throwOnFailure(obj);
                return new Integer(new PinAliasStore((Context) this.application).loadAliases().size());
        }
    }
}
