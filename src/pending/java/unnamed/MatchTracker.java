package unnamed;

public final class MatchTracker implements RequestBuilder {
   public final MatchTarget target;
   public boolean matched;

   public MatchTracker(MatchTarget obj) {
      super();
      this.target = obj;
   }

   @Override
   public final void accept(HeaderName name, Object value) {
      // Identity comparison: only the tracked instance itself counts as a match
      if (value == this.target) {
         this.matched = true;
      }
   }
}
