package unnamed;

import android.net.Uri;
import kotlin.Unit;

/** Bound two-argument function references kept in the composition, picked by kind: 9 WhisperModelsViewModel::importFromUri. */
public final class BiReferenceAdapter extends FunctionHandle implements SuspendFunction2 {
    public final int kind;

    public BiReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((WhisperModelsViewModel) this.receiver).importFromUri((Uri) first, (String) second);
        return Unit.INSTANCE;
    }
}
