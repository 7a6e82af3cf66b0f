package unnamed;

public final class TextSubstitutionValue {
   public final TextContent original;
   public TextContent substitution;
   public boolean isShowingSubstitution;
   public TextLayoutCache layoutCache;

   public TextSubstitutionValue(TextContent original, TextContent substitution) {
      super();
      this.original = original;
      this.substitution = substitution;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TextSubstitutionValue) {
            if (this.original.equals(((TextSubstitutionValue)other).original)
               && EqualityUtil.areEqual(this.substitution, ((TextSubstitutionValue)other).substitution)
               && this.isShowingSubstitution == ((TextSubstitutionValue)other).isShowingSubstitution
               && EqualityUtil.areEqual(this.layoutCache, ((TextSubstitutionValue)other).layoutCache)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.original.hashCode() * 31;
      result = ObjectUtils.hashCombineBoolean((this.substitution.hashCode() + result) * 31, 31, this.isShowingSubstitution);
      TextLayoutCache layoutCache = this.layoutCache;
      return result + (layoutCache == null ? 0 : layoutCache.hashCode());
   }

   @Override
   public final String toString() {
      return "TextSubstitutionValue(original="
         + this.original
         + ", substitution="
         + this.substitution
         + ", isShowingSubstitution="
         + this.isShowingSubstitution
         + ", layoutCache="
         + this.layoutCache
         + ")";
   }
}
