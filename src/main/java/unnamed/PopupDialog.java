/*
 * Adds one public, mutable dismissHandler to Dialog; it stays null until a caller sets it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that shows composable content; dismissHandler runs after it is dismissed. */
public abstract class PopupDialog extends Dialog {
    public Runnable dismissHandler;

    protected PopupDialog(Context context) {
        super(context);
    }
}
