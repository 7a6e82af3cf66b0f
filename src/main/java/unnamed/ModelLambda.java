/*
 * A no-argument click action bound to one view model, one row model and a kind; invoking it calls
 * delete or download with the row's item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of one row of the language-model list, picked by kind: 0 download, 1 cancel the
 * download, 2 delete the file, 3 retry a failed download.
 */
public final class ModelLambda implements Function0<Unit> {
    public final ModelsViewModel viewModel;
    public final CompanionDiffEngine model;
    public final int kind;

    public ModelLambda(ModelsViewModel viewModel, CompanionDiffEngine model, int kind) {
        this.viewModel = viewModel;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 || kind == 2) {
            // delete also stops a running download and drops its progress
            viewModel.delete(model.item);
        } else {
            // Kinds 0 and 3, and any other kind not matched above, start a download, which first
            // clears the row's stored state.
            viewModel.download(model.item);
        }
        return Unit.INSTANCE;
    }
}
