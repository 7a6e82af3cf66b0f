package unnamed;

import com.beldazo.wristotle.settings.WatchSettings;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference PickerViewModel::save of the watch settings editor (both its uses). */
public final class EmbeddingModel extends FunctionReferenceImpl implements Callback {
    public final int caseIndex;

    public EmbeddingModel(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object settings) {
        ((PickerViewModel) this.receiver).save((WatchSettings) settings);
        return Unit.INSTANCE;
    }
}
