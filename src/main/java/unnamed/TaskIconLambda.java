/*
 * Composable content that draws one glyph for a task through Text.Text: the first glyph while
 * task.completed is true and the second otherwise. shouldExecute decides from changed whether the
 * body must run; when it returns false, skipToGroupEnd keeps the group's earlier output in place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the complete / reopen icon of a task row (a glyph: a tick to complete, a circle arrow to reopen). */
public final class TaskIconLambda implements Function2<Composer, Integer, Unit> {
    public final Task task;
    public final int kind;
    /** What the button does, "Complete" or "Reopen". */
    public final String label;

    public TaskIconLambda(Task task, int kind, String label) {
        this.task = task;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(task.completed ? "\u21ba" : "\u2713", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
