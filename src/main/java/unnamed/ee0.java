/*
 * Gathers composables for the settings screen: a confirm dialog and a message dialog that both
 * send dismissal to one callback, the morning brief card with a toggle per section, and the
 * contact aliases card with its list dialog. The brief and aliases groups read their data from
 * flows collected as Compose state, so a change in stored sections or aliases recomposes them. The
 * aliases list's open flag is local remembered state: the card sets it and the dialog's close
 * action clears it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The settings screen's confirm and message dialogs, the morning brief's sections and the contact aliases group. */
public final class ee0 {
    private ee0() {
    }

    /** Title, message and a confirm button; cancel (or leaving the dialog) dismisses it. */
    public static void f(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, String dismissLabel,
            Composer composer, int changed, int defaults) {
        // A null dismiss label falls back to the shared cancel string, so callers can pass null to
        // get the default button text.
        String cancel = dismissLabel != null ? dismissLabel : StringResources.get(R.string.cancel, composer);
        // Method references adapt the Kotlin function objects to the callback type confirmDialog
        // takes. The changed and defaults arguments are not passed on, and zeros go in their
        // place.
        Dialogs.confirmDialog(title, message, confirmLabel, onConfirm::invoke, onDismiss::invoke, cancel, composer, 0, 0);
    }

    /** Title, message and a close button; closing (or leaving the dialog) dismisses it. */
    public static void i(String title, String message, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // The same onDismiss serves as the dismiss request and, through the button built by
        // DialogButtonLambda, as the button's action. Closing and dismissing therefore do the same
        // thing.
        Dialogs.alertDialog(onDismiss, ComposableLambdas.remember(-1, new DialogButtonLambda(1, onDismiss), composer), modifier, null,
                SettingsParts.label(title), SettingsParts.label(message), null, 0L, 0L, 0L, 0L, null, composer, 0, 16284);
    }

    /** The sections of the morning brief, each on or off (the brief leaves out those turned off). */
    public static void k(j93 brief, Composer composer, int changed) {
        // Sections in this set are shown switched off. A key not in the set counts as on, so a
        // section with no stored entry starts on.
        Set<String> off = (Set<String>) SettingsParts.collect(brief.brief.getDisabledKeys(), composer);
        SettingsParts.card((column, c, flags) -> {
            // Every BriefSection value gets a toggle labelled by its key, in the enum's
            // declaration order.
            for (BriefSection section : BriefSection.values()) {
                String key = section.getKey();
                SettingsParts.toggle(key, !off.contains(key), on -> {
                    // Writes straight to the brief store. The toggle's new state comes back
                    // through the collected set on the next composition.
                    brief.brief.setSectionEnabled(key, (Boolean) on);
                    return Unit.INSTANCE;
                }, c);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The contact aliases (ScreenContentLambda2's contact alias card, on the app's contact aliases): the editor, and the
     * saved aliases' button, which lists them in a dialog, a row each (its ✎ closes the list for the editor, ✕ drops it).
     */
    public static void g(wl0 contacts, Modifier modifier, Composer composer, int changed) {
        ContactAliasViewModel viewModel = contacts.viewModel;
        State aliases = States.collectAsState(viewModel.getAliases(), composer);
        // Remembered so it survives recomposition. False keeps the list dialog closed until the
        // card sets it.
        MutableState listOpen = States.remember(Boolean.FALSE, composer);
        SettingsParts.card((Function3) new ScreenContentLambda2(viewModel, (Object) listOpen, (Object) aliases, 2), composer);
        // The replace group gives the dialog its own slot group, so opening and closing it doesn't
        // shift the group positions around it.
        composer.startReplaceGroup(404426121);
        if ((Boolean) listOpen.getValue()) {
            Action0 close = () -> {
                listOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Dialogs.alertDialog(close, ComposableLambdas.remember(-1, new DialogButtonLambda(1, close), composer), null, null,
                    SettingsParts.label(StringResources.get(R.string.contact_aliases_header, composer)),
                    ComposableLambdas.remember(-2, (Function2<Composer, Integer, Unit>) (c, flags) -> {
                        ScrollColumns.column(column -> {
                            for (ContactAlias contact : (List<ContactAlias>) aliases.getValue()) {
                                // Each row is a movable group keyed by its alias string, so a row
                                // keeps its state when aliases are added, removed or reordered.
                                column.startMovableGroup(404426122, contact.alias);
                                Action0 drop = () -> {
                                    viewModel.removeAlias(contact.alias);
                                    return Unit.INSTANCE;
                                };
                                // Variant 1 of ScreenContentLambda2 receives the close and drop
                                // actions. It is invoked directly with null as its first argument
                                // and the column in the composer slot.
                                new ScreenContentLambda2(contact, (Object) close, (Object) drop, 1).invoke(null, column, 0);
                                column.endMovableGroup();
                            }
                            return Unit.INSTANCE;
                        }, c);
                        return Unit.INSTANCE;
                    }, composer), null, 0L, 0L, 0L, 0L, null, composer, 0, 16284);
        }
        composer.endReplaceGroup();
    }
}
