/*
 * A single invoke dispatches on caseIndex to one of several bound member calls. It casts its
 * argument to the type that member takes and always returns Unit.
 */
package unnamed;

import com.beldazo.wristotle.settings.WatchSettings;
import kotlin.Unit;

/**
 * Bound references of one argument, picked by the case: 0 and 1 PickerViewModel::save of the watch
 * settings editor; 3 WhisperModelsViewModel::deleteImported, 4 WhisperModelsViewModel::setActive.
 */
public final class EmbeddingModel extends FunctionHandle implements Callback {
    public final int caseIndex;

    public EmbeddingModel(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object settings) {
        switch (this.caseIndex) {
            case 3:
                ((WhisperModelsViewModel) this.receiver).deleteImported((String) settings);
                break;
            case 4:
                ((WhisperModelsViewModel) this.receiver).setActive((String) settings);
                break;
            // Every case other than 3 and 4, including 0 and 1, lands here, so the argument must
            // be a WatchSettings or the cast throws ClassCastException.
            default:
                ((PickerViewModel) this.receiver).save((WatchSettings) settings);
                break;
        }
        return Unit.INSTANCE;
    }
}
