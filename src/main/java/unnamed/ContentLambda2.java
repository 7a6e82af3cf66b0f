/*
 * Holds every argument of ContentKt.renderContent so the runtime can call it again. Each call to
 * invoke forwards the stored state, action, style and content, together with the Composer it
 * receives, to that function.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
   public final boolean enabled;
   public final ContentState state;
   public final ContentAction action;
   public final ContentStyle style;
   public final Content content;
   public final int changed;

   public ContentLambda2(boolean enabled, ContentState state, ContentAction action, ContentStyle style, Content content, int changed) {
      this.enabled = enabled;
      this.state = state;
      this.action = action;
      this.style = style;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The unboxed integer argument is thrown away. The stored change mask gets its low bit set
      // and passes through updateChangedFlags before renderContent is called.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ContentKt.renderContent(this.enabled, this.state, this.action, this.style, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
