// shared: the app's view models' base (AndroidX AndroidViewModel)
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/**
 * Gives every subclass an Application-aware view model and a no-op loadContent hook, which
 * WatchLookup kind 0 invokes.
 */
public abstract class ViewModelBase extends AndroidViewModel {
    public ViewModelBase(Application application) {
        super(application);
    }

    /** Loads what the view model shows, in its launched body (WatchLookup kind 0); one with nothing to load keeps this. */
    public void loadContent() {
    }
}
