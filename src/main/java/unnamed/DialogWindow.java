/*
 * Adds to Android's Dialog only a public, mutable dismissHandler; being abstract, it is used
 * through subclasses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog window that shows composable content; dismissHandler runs after it is dismissed. */
public abstract class DialogWindow extends Dialog {
    public Runnable dismissHandler;

    protected DialogWindow(Context context) {
        super(context);
    }
}
