/*
 * A composable lambda that draws one of two text glyphs for a contact row's action button, chosen
 * by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icons of a contact alias row's buttons: kind 0 edit, kind 1 delete (as glyphs). */
public final class ContactActionIconLambda implements Function2<Composer, Integer, Unit> {
    public final ContactAlias contact;
    public final int kind;

    public ContactActionIconLambda(ContactAlias contact, int kind) {
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs unless the low two change bits equal 2 and the composer allows skipping.
        // In that case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Any kind other than 0 draws the second glyph.
            Text.Text(kind == 0 ? "\u270e" : "\u2715", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
