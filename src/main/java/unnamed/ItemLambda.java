/*
 * Two callbacks share this class, chosen by kind: kind 2 saves an alias through AliasActions,
 * while every other kind draws a calendar entry's display name as Text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the app list's save, (alias, app name) to AliasActions.setAlias. Kind 5: a calendar
 * picker entry's text (the calendar's display name), as composable content.
 */
public final class ItemLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ItemLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Any kind but 2 takes the composable path, so target must then be a CalendarEntry and the
        // arguments a Composer and an Integer.
        if (kind == 2) {
            ((AliasActions) target).setAlias((String) first, (String) second);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // When (changed & 3) == 2 the caller's inputs are unchanged, so shouldExecute may skip the
        // body, and skipToGroupEnd keeps the Text drawn last time.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(UiHelpers.displayName((CalendarEntry) target), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
