/*
 * Runs a model download from the set-up screen. The kind picks the view model holder, the holder's
 * value is read as a ModelsViewModel, and download starts for the model captured at construction.
 */
package unnamed;

import com.beldazo.wristotle.MainActivity;

import kotlin.Unit;

/** A model download from the set-up screen: kind 25 the NLU model, kind 26 a Whisper model. */
public final class ActivityAction implements Action<Unit> {
    private final MainActivity activity;
    private final int kind;
    private final Object model;

    public ActivityAction(MainActivity activity, int kind, Object model) {
        this.activity = activity;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        // Every kind other than 25 falls to the Whisper holder, not only 26.
        TimeParserConfig models = kind == 25 ? activity.nluModelsViewModel : activity.whisperModelsViewModel;
        ((ModelsViewModel) models.getValue()).download(model);
        return Unit.INSTANCE;
    }
}
