// shared: the app's view models' base (AndroidX AndroidViewModel)
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public abstract class ViewModelBase extends AndroidViewModel {
    public ViewModelBase(Application application) {
        super(application);
    }
}
