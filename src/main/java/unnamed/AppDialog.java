/*
 * Adds nothing to Dialog, so it opens with Dialog's default theme for the given context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog the app shows from a composable. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
