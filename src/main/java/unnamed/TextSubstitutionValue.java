/*
 * Holds a text with a replacement text, a flag for whether the replacement is shown, and a layout
 * cache, and gives value-style equals, hashCode and toString over all four. substitution,
 * isShowingSubstitution and layoutCache can be reassigned after construction; the flag starts
 * false and the cache null.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSubstitutionValue {
   public final AnnotatedString original;
   public AnnotatedString substitution;
   public boolean isShowingSubstitution;
   public MultiParagraphLayoutCache layoutCache;

   public TextSubstitutionValue(AnnotatedString original, AnnotatedString substitution) {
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
            // original is compared with its own equals; substitution and layoutCache go through
            // EqualityUtil.areEqual.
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
      // Every mutable field feeds the hash, so an instance's hash changes whenever one of them is
      // reassigned; substitution is dereferenced without a null check.
      int result = this.original.hashCode() * 31;
      result = ObjectUtils.hashCombineBoolean((this.substitution.hashCode() + result) * 31, 31, this.isShowingSubstitution);
      MultiParagraphLayoutCache layoutCache = this.layoutCache;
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
