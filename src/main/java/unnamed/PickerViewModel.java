package unnamed;

import android.app.Application;

import com.beldazo.wristotle.WristotleApplication;

/** The view model of the watch settings picker. */
public class PickerViewModel extends ViewModelBase {
    /** The app's watch settings, which the service keeps up to date. */
    public final WatchSettingsRepo config;

    public PickerViewModel(Application application) {
        super(application);
        this.config = ((WristotleApplication) application).getWatchSettingsRepository();
    }
}
