/*
 * Holds one final short as a BoxedValue whose equality and hash follow that number, so two
 * instances holding the same short are equal.
 */
package unnamed;

public final class BoxedShort extends BoxedValue {
   public final short value;

   public BoxedShort(short value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      // Autoboxes to a Short on every call.
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoxedShort)) {
         return false;
      } else {
         BoxedShort that = (BoxedShort)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }
}
