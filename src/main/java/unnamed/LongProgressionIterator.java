/*
 * Iterates over a long progression from start toward end by a fixed step, ending with end itself,
 * and returns the values as boxed Longs; removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, IteratorMarker {
   public final long step;
   public long current;
   public boolean hasMore;
   public final long end;

   public LongProgressionIterator(long start, long end, long step) {
      this.step = step;
      this.end = end;
      boolean notEmpty = true;
      // The progression is empty when it runs away from end, for example start 5, end 3, step 1.
      if (step > 0L ? start > end : start < end) {
         notEmpty = false;
      }

      this.hasMore = notEmpty;
      long first;
      if (!notEmpty) {
         // An empty progression starts at end with hasMore false, so the first call to next
         // reaches the no-such-element branch.
         first = end;
      } else {
         first = start;
      }

      this.current = first;
   }

   public final boolean hasNext() {
      return this.hasMore;
   }

   public final Object next() {
      long value = this.current;
      // Reaching end yields it once and clears hasMore, for example start 0, end 4, step 2 gives
      // 0, 2, 4.
      if (value == this.end) {
         if (this.hasMore) {
            this.hasMore = false;
         } else {
            IteratorErrors.noSuchElement();
            return null;
         }
      } else {
         this.current = this.step + value;
      }

      return value;
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
