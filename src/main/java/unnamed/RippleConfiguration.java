/*
 * A value type that always holds the unspecified color. Equality, hashing and text all depend only
 * on that color.
 */
package unnamed;

public final class RippleConfiguration {
   public final long color = Colors.UNSPECIFIED;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RippleConfiguration) {
            // Colors.equalsColor decides equality instead of comparing the raw long values, and
            // hashCode is derived from the same field.
            boolean sameColor = Colors.equalsColor(this.color, ((RippleConfiguration)other).color);
            return sameColor;
         }

         return false;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.color) * 31;
   }

   public String toString() {
      return "RippleConfiguration(color=" + Colors.colorToString(this.color) + ", rippleAlpha=null)";
   }
}
