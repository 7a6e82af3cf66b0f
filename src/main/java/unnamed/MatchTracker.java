package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MatchTracker implements SemanticsPropertyReceiver {
   public final MatchTarget target;
   public boolean matched;

   public MatchTracker(MatchTarget obj) {
      super();
      this.target = obj;
   }

   @Override
   public final void set(SemanticsPropertyKey name, Object value) {
      // Identity comparison: only the tracked instance itself counts as a match
      if (value == this.target) {
         this.matched = true;
      }
   }
}
