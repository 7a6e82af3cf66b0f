/*
 * Composes the footer text from a State, emitting a Text only when the state holds a string.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Kind 20: the main screen's footer, the text its state holds (nothing while it holds null). */
public final class FooterLambda implements ActionCallback {
    public final State footer;
    public final int kind;

    public FooterLambda(State footer, int kind) {
        this.footer = footer;
        this.kind = kind;
    }

    @Override
    public void invoke(Composer composer, int changed) {
        // Reading the state during composition means a change recomposes this footer; a value that
        // is not a String fails the cast.
        String text = (String) footer.getValue();
        // The group is opened and closed on both branches, so it stays balanced whether or not
        // text is null.
        composer.startReplaceGroup(-1130560020);
        if (text != null) {
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.endReplaceGroup();
    }
}
