/*
 * Each int is hashed once. The upper bits (hash >>> 7) pick where probing starts, and the low
 * seven bits are stored in the slot's control byte, so one long operation can match a whole group
 * of eight bytes against them. add, contains and remove walk the same probe sequence and stop at
 * the first group holding an empty byte; findInsertSlot walks it too but also accepts deleted
 * bytes. remove only marks slots deleted and gives no growth back, so when growthLeft hits zero,
 * add either rehashes in place or grows into new tables built by initialize.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing set of ints whose slot states are kept one byte per slot in 8-slot metadata words
public final class IntSwissSet {
   /**
    * Slot k's byte is byte k & 7 of word k >> 3: 128 means empty, 254 deleted, 255 the sentinel
    * after the last slot, and a value below 128 a full slot holding its element's low seven hash
    * bits; the last word keeps a copy of the first group's bytes.
    */
   public long[] control;
   /**
    * Empty slots that may still be filled before add must rehash or grow; reusing a deleted slot
    * does not lower it and remove does not raise it.
    */
   public int growthLeft;
   /**
    * Number of slots and the value indexes are ANDed with to wrap; at least 7 once initialized
    * with a positive capacity, 0 for an empty table.
    */
   public int mask;
   /**
    * Number of full slots.
    */
   public int size;
   /**
    * Element of each slot; only entries whose control byte is below 128 are meaningful.
    */
   public int[] slots;

   public IntSwissSet() {
      this(6);
   }

   public IntSwissSet(int capacity) {
      super();
      this.control = CapacityUtil.EMPTY_GROUP;
      this.slots = EmptyIntArrays.EMPTY;
      // Zero is accepted; only a negative capacity throws.
      boolean valid = capacity >= 0;
      if (!valid) {
         ErrorUtils.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      } else {
         this.initialize(CapacityUtil.unloadedCapacity(capacity));
      }
   }

   public final boolean add(int element) {
      int previousSize = this.size;
      // Multiplies the hash and folds its low half into the high half; contains, remove and both
      // rebuild loops in add repeat this exact mix, so all copies must change together.
      int hash = Integer.hashCode(element) * -862048943;
      hash ^= hash << 16;
      // h is the probe start passed to findInsertSlot; h2 is the byte a full slot stores and the
      // one searched for.
      int h = hash >>> 7;
      int h2 = hash & 0x7f;
      int mask = this.mask;
      int probeOffset = h & mask;
      int i = 0;

      while (true) {
         long[] control = this.control;
         // The eight bytes starting at probeOffset can straddle two words: low holds the tail of
         // the first word and the next word's head is shifted in above it.
         int groupIndex = probeOffset >> 3;
         int bitOffset = (probeOffset & 7) << 3;
         long low = control[groupIndex] >>> bitOffset;
         // When bitOffset is 0, Java reduces the shift by 64 to a shift by 0, so the mask from
         // -bitOffset >> 63 is 0 and drops the second word; otherwise the mask is all ones. Near
         // the end, the bytes read come from the sentinel and the trailing copy of the first
         // group.
         long group = -(long) bitOffset >> 63 & control[groupIndex + 1] << 64 - bitOffset | low;
         long h2Long = h2;
         // XOR with h2 repeated in every byte zeroes exactly the bytes equal to h2, and the
         // subtract-and-mask then sets bit 7 of those bytes. A byte just above a true match can be
         // flagged as well; the slot comparison below rejects it.
         long matches = group ^ h2Long * 72340172838076673L;
         long candidates = matches - 72340172838076673L & ~matches & 0x8080808080808080L;

         while (true) {
            int index;
            if (candidates != 0L) {
               // Lowest flagged byte first; its byte position plus probeOffset, wrapped by mask,
               // is the slot index.
               index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
               // A flagged slot holding another value is dropped by clearing the lowest set bit,
               // and the next flag is tried.
               if (this.slots[index] != element) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               // No empty slot in this group: keep probing
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // The step grows by eight each round, so successive group starts are 8, 16, 24
                  // and so on slots past the previous one.
                  i += 8;
                  probeOffset = probeOffset + i & mask;
                  break;
               }

               // Reached only when the element is absent, because an empty byte in this group
               // means probing never went further when it would have been inserted; the free slot
               // found may be an earlier deleted one.
               index = this.findInsertSlot(h);
               // Reusing a deleted slot costs no growth, so room is made only when growthLeft is
               // zero and the chosen slot is not deleted.
               if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                  int currentMask = this.mask;
                  // XOR with the sign bit turns Long.compare into an unsigned comparison.
                  // Rehashing in place is chosen when size is at most 25/32 of mask: with mask 31,
                  // size 24 rehashes in place (768 <= 775), while size 25 grows (800 > 775).
                  if (currentMask > 8
                        && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentMask * 25L ^ 0x8000000000000000L) <= 0) {
                     // Enough deleted slots: reclaim them in place instead of growing
                     long[] metadata = this.control;
                     int capacity = this.mask;
                     int[] elements = this.slots;
                     int groupCount = capacity + 7 >> 3;
                     // One pass per word: bytes with bit 7 set (empty, deleted, sentinel) become
                     // 128, and full bytes become 254. After this, 254 marks each element still to
                     // be placed, and no real tombstone is left.
                     for (int g = 0; g < groupCount; g++) {
                        long fullBits = metadata[g] & 0x8080808080808080L;
                        metadata[g] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                     }

                     int lastIndex = ArrayUtil.lastIndex(metadata);
                     int sentinelGroup = lastIndex - 1;
                     // The conversion also cleared the sentinel, so it is written back as the top
                     // byte of the word before the last, and the last word is refreshed from word
                     // 0.
                     metadata[sentinelGroup] = metadata[sentinelGroup] & 0xffffffffffffffL | 0xff00000000000000L;
                     metadata[lastIndex] = metadata[0];
                     int slot = 0;

                     while (slot != capacity) {
                        int slotGroup = slot >> 3;
                        long word = metadata[slotGroup];
                        int slotShift = (slot & 7) << 3;
                        long slotCtrl = word >> slotShift & 0xffL;
                        // Only 254 bytes, elements not yet placed, go on; a 128 byte also fails
                        // the second test.
                        if (slotCtrl == 128L || slotCtrl != 254L) {
                           slot++;
                           continue;
                        }

                        // Recomputes the element's hash with the same mix as add to find where it
                        // now belongs.
                        int slotHash = Integer.hashCode(elements[slot]) * -862048943;
                        int slotHashMixed = slotHash ^ slotHash << 16;
                        int slotH = slotHashMixed >>> 7;
                        // findInsertSlot treats both 128 and 254 as free, so target may hold
                        // another element that is still waiting to be placed.
                        int target = this.findInsertSlot(slotH);
                        int probeStart = slotH & capacity;
                        // Distances from the probe start, wrapped and divided by 8, compare probe
                        // groups; if the element already sits in the same group as its best
                        // target, it stays and only gets its h2 byte back.
                        if ((target - probeStart & capacity) / 8 == (slot - probeStart & capacity) / 8) {
                           metadata[slotGroup] = ~(255L << slotShift) & metadata[slotGroup] | (long) (slotHashMixed & 0x7f) << slotShift;
                           // Every control write in this loop is followed by refreshing the last
                           // word from word 0, with 128 in its top byte.
                           metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           slot++;
                        } else {
                           int targetGroup = target >> 3;
                           long targetWord = metadata[targetGroup];
                           int targetShift = (target & 7) << 3;
                           // Target empty: move the element there and leave its old slot empty.
                           if ((targetWord >> targetShift & 0xffL) == 128L) {
                              metadata[targetGroup] = targetWord & ~(255L << targetShift) | (long) (slotHashMixed & 0x7f) << targetShift;
                              metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                              elements[target] = elements[slot];
                              elements[slot] = 0;
                           } else {
                              // Target still holds 254: the two elements are swapped, and slot--
                              // cancels the slot++ below, so the element swapped into this slot is
                              // placed on the next round.
                              metadata[targetGroup] = (long) (slotHashMixed & 0x7f) << targetShift | targetWord & ~(255L << targetShift);
                              int swapped = elements[target];
                              elements[target] = elements[slot];
                              elements[slot] = swapped;
                              slot--;
                           }

                           metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           slot++;
                        }
                     }

                     // Recomputed from size, so the tombstones cleared above count as growth
                     // again.
                     this.growthLeft = CapacityUtil.maxSize(this.mask) - this.size;
                  } else {
                     // initialize replaces control and slots and computes growthLeft from the
                     // unchanged size, so the elements copied below are already counted.
                     int newCapacity = CapacityUtil.nextCapacity(this.mask);
                     long[] oldControl = this.control;
                     int[] oldSlots = this.slots;
                     int oldMask = this.mask;
                     this.initialize(newCapacity);
                     long[] newControl = this.control;
                     int[] newSlots = this.slots;
                     int newMask = this.mask;

                     for (int oldIndex = 0; oldIndex < oldMask; oldIndex++) {
                        // Only full bytes, below 128, are copied; deleted slots are dropped here.
                        if ((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                           int value = oldSlots[oldIndex];
                           int valueHash = Integer.hashCode(value) * -862048943;
                           int valueHashMixed = valueHash ^ valueHash << 16;
                           // The new table has no tombstones or duplicates, so the first free slot
                           // can be taken without searching for a match.
                           int newIndex = this.findInsertSlot(valueHashMixed >>> 7);
                           int newGroup = newIndex >> 3;
                           int newShift = (newIndex & 7) << 3;
                           // The chained store updates both the slot's word and the copy of the
                           // first group, as described at markDeleted.
                           newControl[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newControl[newGroup] = newControl[newGroup] & ~(255L << newShift)
                              | (long) (valueHashMixed & 0x7f) << newShift;
                           newSlots[newIndex] = value;
                        }
                     }
                  }

                  // The tables changed, so a free slot is looked up again; the element is still
                  // absent.
                  index = this.findInsertSlot(h);
               }

               this.size++;
               int growthLeft = this.growthLeft;
               long[] currentControl = this.control;
               int insertGroup = index >> 3;
               long insertWord = currentControl[insertGroup];
               int insertShift = (index & 7) << 3;
               // growthLeft drops only when an empty slot is taken, not when a deleted one is
               // reused.
               this.growthLeft = growthLeft - ((insertWord >> insertShift & 0xffL) == 128L ? 1 : 0);
               int capacityMask = this.mask;
               currentControl[(index - 7 & capacityMask) + (capacityMask & 7) >> 3] = currentControl[insertGroup] = insertWord & ~(255L << insertShift)
                  | h2Long << insertShift;
            }

            // For an element already present, this stores the same value again; size is unchanged,
            // so add returns false.
            this.slots[index] = element;
            return this.size != previousSize;
         }
      }
   }

   /**
    * Same probe as add: returns true at a slot holding the element and false once a group with an
    * empty byte is reached.
    */
   public final boolean contains(int element) {
      int hash = Integer.hashCode(element) * -862048943;
      hash ^= hash << 16;
      int h2 = hash & 0x7f;
      int mask = this.mask;
      int probeOffset = hash >>> 7 & mask;
      int i = 0;

      while (true) {
         long[] control = this.control;
         int groupIndex = probeOffset >> 3;
         int bitOffset = (probeOffset & 7) << 3;
         long low = control[groupIndex] >>> bitOffset;
         long group = control[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         long matches = h2 * 72340172838076673L ^ group;
         long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (candidates != 0L) {
               index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
               if (this.slots[index] != element) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  i += 8;
                  probeOffset = probeOffset + i & mask;
                  break;
               }

               index = -1;
            }

            return index >= 0;
         }
      }
   }

   /**
    * Walks the probe sequence from hash & mask and returns the first empty or deleted slot. It
    * never looks for the element itself, so callers search first.
    */
   public final int findInsertSlot(int hash) {
      int mask = this.mask;
      int probeOffset = hash & mask;
      int i = 0;

      while (true) {
         long[] control = this.control;
         int groupIndex = probeOffset >> 3;
         int bitOffset = (probeOffset & 7) << 3;
         long low = control[groupIndex] >>> bitOffset;
         long group = control[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         // Flags bytes with bit 7 set and bit 0 clear, which 128 and 254 have; 255 and full bytes
         // below 128 do not.
         long available = group & ~group << 7 & 0x8080808080808080L;
         if (available != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
         }

         i += 8;
         probeOffset = probeOffset + i & mask;
      }
   }

   /**
    * Builds empty tables for a slot count of at least 7, or uses the shared empty group for
    * capacity 0. growthLeft comes from the current size, which the grow path in add relies on.
    */
   public final void initialize(int capacity) {
      int newMask;
      if (capacity > 0) {
         newMask = Math.max(7, CapacityUtil.normalizeCapacity(capacity));
      } else {
         newMask = 0;
      }

      this.mask = newMask;
      long[] newControl;
      if (newMask == 0) {
         newControl = CapacityUtil.EMPTY_GROUP;
      } else {
         // Room for mask slots, the sentinel and one trailing word, in whole words: mask 7 gives 2
         // words and mask 15 gives 3.
         int groupCount = (newMask + 15 & ~7) >> 3;
         newControl = new long[groupCount];
         // Every byte starts as 128, empty.
         Arrays.fill(newControl, 0, groupCount, -9187201950435737472L);
      }

      this.control = newControl;
      // Mark the sentinel slot right after the last real slot
      int sentinelGroup = newMask >> 3;
      long word = newControl[sentinelGroup];
      long sentinelBits = 255L << ((newMask & 7) << 3);
      newControl[sentinelGroup] = word & ~sentinelBits | sentinelBits;
      this.growthLeft = CapacityUtil.maxSize(this.mask) - this.size;
      // slots is replaced outright, so a caller that still needs the old elements must keep its
      // own reference first, as the grow path in add does.
      this.slots = new int[newMask];
   }

   public final boolean remove(int element) {
      int hash = Integer.hashCode(element) * -862048943;
      hash ^= hash << 16;
      int h2 = hash & 0x7f;
      int mask = this.mask;
      int probeOffset = hash >>> 7 & mask;
      boolean removed = false;
      int i = 0;

      while (true) {
         long[] control = this.control;
         int groupIndex = probeOffset >> 3;
         int bitOffset = (probeOffset & 7) << 3;
         long low = control[groupIndex] >>> bitOffset;
         long group = control[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
         long matches = h2 * 72340172838076673L ^ group;
         long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (candidates != 0L) {
               index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
               if (this.slots[index] != element) {
                  candidates &= candidates - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  i += 8;
                  probeOffset = probeOffset + i & mask;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               removed = true;
            }

            if (removed) {
               // The element's slot becomes 254 rather than empty, so later searches keep probing
               // past it, because only an empty byte stops them.
               this.markDeleted(index);
            }

            return removed;
         }
      }
   }

   /**
    * Sets are equal when their sizes match and every element of this set is found in the other, so
    * slot order and capacity do not matter.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IntSwissSet)) {
         return false;
      } else {
         IntSwissSet that = (IntSwissSet)other;
         if (that.size != this.size) {
            return false;
         }

         int[] slots = this.slots;
         long[] control = this.control;
         // The last word only copies the first group, so the walk ends at the word before it.
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int groupIndex = 0;

            while (true) {
               long ctrl = control[groupIndex];
               // A word is skipped only when all eight bytes are 128 or 254; any word with a full
               // or sentinel byte is scanned.
               if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
                  // ~(groupIndex - lastGroup) >>> 31 is 1 only for the last group, which is
                  // scanned for 7 slots so the sentinel byte is left out; the walk returns after
                  // that group.
                  int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);

                  for (int j = 0; j < slotsInGroup; j++) {
                     if ((0xffL & ctrl) < 128L && !that.contains(slots[(groupIndex << 3) + j])) {
                        return false;
                     }

                     ctrl >>= 8;
                  }

                  if (slotsInGroup != 8) {
                     return true;
                  }
               }

               if (groupIndex == lastGroup) {
                  return true;
               }

               groupIndex++;
            }
         }

         return true;
      }
   }

   public final void markDeleted(int slot) {
      this.size--;
      long[] control = this.control;
      int mask = this.mask;
      int group = slot >> 3;
      int shift = (slot & 7) << 3;
      // The chained store writes the updated word twice: once at the slot's word and once at index
      // ((slot - 7 & mask) + (mask & 7)) >> 3. With mask 15, slot 0 gives (-7 & 15) + 7 = 16,
      // which is word 2, the copy of the first group, while slot 9 gives (2 + 7) >> 3 = word 1,
      // its own word.
      control[(slot - 7 & mask) + (mask & 7) >> 3] = control[group] = control[group] & ~(255L << shift) | 254L << shift;
   }

   /**
    * Sums Integer.hashCode of every element, so the result ignores slot order and agrees for any
    * two sets that equals accepts.
    */
   @Override
   public final int hashCode() {
      int[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int hash = 0;

         while (true) {
            long ctrl = control[groupIndex];
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
               int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotsInGroup; j++) {
                  if ((0xffL & ctrl) < 128L) {
                     hash = Integer.hashCode(slots[(groupIndex << 3) + j]) + hash;
                  }

                  ctrl >>= 8;
               }

               if (slotsInGroup != 8) {
                  return hash;
               }
            }

            if (groupIndex == lastGroup) {
               return hash;
            }

            groupIndex++;
         }
      }

      return 0;
   }

   /**
    * Lists the elements in slot order, separated by commas, for example [3, 1].
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)"[");
      int[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int count = 0;

         while (true) {
            long ctrl = control[groupIndex];
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != -9187201950435737472L) {
               int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotsInGroup; j++) {
                  if ((0xffL & ctrl) < 128L) {
                     int value = slots[(groupIndex << 3) + j];
                     if (count == -1) {
                        builder.append((CharSequence)"...");
                        return builder.toString();
                     }

                     if (count != 0) {
                        builder.append((CharSequence)", ");
                     }

                     builder.append(value);
                     count++;
                  }

                  ctrl >>= 8;
               }

               if (slotsInGroup != 8) {
                  break;
               }
            }

            if (groupIndex == lastGroup) {
               break;
            }

            groupIndex++;
         }
      }

      builder.append((CharSequence)"]");
      return builder.toString();
   }
}
