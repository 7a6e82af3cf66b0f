/*
 * Holds a mutable count with value equality, so two counters are equal exactly when their counts
 * match; the hash and string form use only the count.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter that = (DeltaCounter)other;
         return this.count == that.count;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.count);
   }

   public final String toString() {
      return TextUtil.appendAndClose(new StringBuilder("DeltaCounter(count="), this.count, ')');
   }
}
