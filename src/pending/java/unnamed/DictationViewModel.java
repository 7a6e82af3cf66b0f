package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The notes screen's view model (dictated notes). */
public class DictationViewModel extends ViewModel {
    /** Reloads the notes from the repository (DeleteAllAudioCoroutine variant 1). */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new DeleteAllAudioCoroutine(this, 1));
    }
}
