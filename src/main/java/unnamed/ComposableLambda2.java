/*
 * Replays one item composable when the runtime restarts its scope. The constructor stores every
 * argument of ItemsKt.iconItem, and each call to invoke passes the stored values again, with the
 * given Composer, to that function.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda2 extends LambdaBase implements Function2 {
   public final boolean enabled;
   public final ItemState state;
   public final ItemAction action;
   public final Painter painter;
   public final String label;
   public final Content content;
   public final int changed;
   public final int defaults;

   public ComposableLambda2(boolean enabled, ItemState state, ItemAction action, Painter painter, String label, Content content, int changed, int defaults) {
      super(2);
      this.enabled = enabled;
      this.state = state;
      this.action = action;
      this.painter = painter;
      this.label = label;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The Composer's own change argument is discarded, and the stored mask is used instead. The
      // lowest bit is set before updateChangedFlags adjusts the mask, and the stored defaults mask
      // is passed on as it is.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ItemsKt.iconItem(this.enabled, this.state, this.action, this.painter, this.label, this.content, composer, updatedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
