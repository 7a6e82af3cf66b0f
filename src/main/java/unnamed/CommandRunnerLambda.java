/*
 * Captures a command runner's state, title, modifier, options and five callbacks so that a later
 * two-argument call can repeat the same ContextFactory.create call with them. Each invocation
 * passes the captured values, the supplied Composer and flags from
 * DocumentUtils.changedFlags(433), then returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CommandRunnerLambda extends Lambda implements Function2 {
    public final CommandRunnerState state;
    public final String title;
    public final Modifier modifier;
    public final CommandOptions options;
    public final Function1 onRun;
    public final Function1 onCancel;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function1 onDismiss;

    public CommandRunnerLambda(CommandRunnerState state, String title, Modifier modifier, CommandOptions options, Function1 onRun, Function1 onCancel, Function1 onCopy, Function1 onShare, Function1 onDismiss, int i) {
        // Arity 2 makes Kotlin function dispatch treat this as a two-argument function, matching
        // invoke(Object, Object).
        super(2);
        this.state = state;
        this.title = title;
        this.modifier = modifier;
        this.options = options;
        this.onRun = onRun;
        this.onCancel = onCancel;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        number.intValue();
        int flags = DocumentUtils.changedFlags(433);
        ContextFactory.create(this.state, this.title, this.modifier, this.options, this.onRun, this.onCancel, this.onCopy, this.onShare, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
