package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;

/**
 * The tasks screen: every task as a row (ScreenContentLambda2 kind 5) whose tick or title completes an
 * open task or reopens a done one, and whose button deletes it. The tasks are read again on entering.
 */
public final class TasksScreen {
    private TasksScreen() {
    }

    public static void show(ItemsViewModel items, Composer composer, int changed) {
        State tasks = States.collectAsState(items.itemsFlow, composer);
        Effects.launched(items, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            items.refresh();
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(PaddingModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16.0F),
                new SpacedArrangement(8.0F, new AlignmentFunction(0)), Alignments.start, (column, c, flags) -> {
                    Text.Text(StringResources.get(R.string.tasks_header, c), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ((TextStyles) c.consume(TypographyLocal.KEY)).titleLarge, c, 0, 0,
                            131070);
                    List<Task> list = (List<Task>) tasks.getValue();
                    c.startReplaceGroup(-1466012380);
                    if (list.isEmpty()) {
                        Text.Text(StringResources.get(R.string.tasks_empty, c), null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    }
                    c.endReplaceGroup();
                    for (Task task : list) {
                        c.startMovableGroup(-1466012300, task.id);
                        new ScreenContentLambda2(task, (Action0) () -> {
                            items.toggle(task);
                            return Unit.INSTANCE;
                        }, (Action0) () -> {
                            items.delete(task);
                            return Unit.INSTANCE;
                        }, 5).invoke(null, c, 0);
                        c.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
