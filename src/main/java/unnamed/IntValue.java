/*
 * Wraps a single int with value equality; the hash code is the value itself, so two wrappers with
 * the same value always hash alike.
 */
package unnamed;

public final class IntValue {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (other instanceof IntValue) {
         IntValue that = (IntValue)other;
         return this.value == that.value;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.value;
   }
}
