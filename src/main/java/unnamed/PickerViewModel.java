/*
 * Ties the picker screen to the application-wide settings repository. save swaps the repository's
 * state to a pending value and starts the push coroutine in the repository's scope, keeping its
 * Job there as well.
 */
package unnamed;

import android.app.Application;

import com.beldazo.wristotle.WristotleApplication;
import com.beldazo.wristotle.settings.WatchSettings;

import kotlinx.coroutines.Job;

/** The view model of the watch settings picker. */
public class PickerViewModel extends ViewModelBase {
    /** The app's watch settings, which the service keeps up to date. */
    public final WatchSettingsRepo config;

    public PickerViewModel(Application application) {
        super(application);
        // The cast requires the Application to be a WristotleApplication; any other type throws
        // ClassCastException here.
        this.config = ((WristotleApplication) application).getWatchSettingsRepository();
    }

    /**
     * Keeps the edited settings as not yet confirmed by the watch and sends the watch each value
     * that differs from the settings known before; a push still running is cancelled first.
     */
    public final void save(WatchSettings settings) {
        WatchSettingsRepo repo = this.config;
        Object known = repo.state.getValue();
        // Read before the next line overwrites the state; anything but a selected state, such as
        // loading or checked, gives null.
        WatchSettings previous = known instanceof PickerStateSelected ? ((PickerStateSelected) known).settings : null;
        repo.state.setValue(new WatchSettingsPending(settings));
        Job running = repo.syncJob;
        // Only the newest push keeps running: the older one is cancelled before the new launch.
        if (running != null) {
            running.cancel(null);
        }
        TimeParserConfig link = new TimeParserConfig(((WristotleApplication) getApplication()).getTransport());
        repo.syncJob = CoroutineBuilders.launch(repo.scope, null, new WatchTaskCoroutine(previous, settings, link, null, 24), 3);
    }
}
