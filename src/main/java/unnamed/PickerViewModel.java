package unnamed;

import android.app.Application;

/** The view model of the watch settings picker. */
public class PickerViewModel extends ViewModelBase {
    public PickerViewModel(Application application) {
        super(application);
    }
}
