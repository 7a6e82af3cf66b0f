/*
 * Open-addressing hash map from primitive long keys to object values. It keeps one control byte
 * per slot in controlBytes and parallel keys and values arrays indexed by slot. A key's scrambled
 * hash is split into h1, which picks where probing starts, and a 7-bit h2 stored in the slot's
 * control byte, so each probe step tests eight control bytes at once and compares keys only on an
 * h2 match. The code treats 128 as empty, 254 as deleted, 255 as the end sentinel, and values
 * below 128 as full. get, containsKey, remove and findOrInsertSlot share one probe walk, and put
 * relies on findOrInsertSlot, which may rehash in place or grow through allocate before claiming a
 * slot.
 */
package unnamed;

import java.util.Arrays;

public final class ScatterLongMap {
    /**
     * Slot count of the table, also used with & to wrap probe indices; it is 0 when no table is
     * allocated.
     */
    public int mask;
    /**
     * Live entries only: remove lowers it even though the slot stays occupied by a 254 marker.
     */
    public int size;
    /**
     * Empty slots that may still be claimed before findOrInsertSlot must rehash or grow. Claiming
     * a 128 slot lowers it; reusing a 254 slot does not.
     */
    public int growthLeft;

    public ScatterLongMap() {
        // 6 is a requested entry count, which unloadedCapacity turns into a table size.
        this(6);
    }

    /**
     * Control bytes packed eight to a long. The sentinel and a trailing copy of the first group
     * sit after the last slot, so an eight-byte window starting at any slot can be read without
     * wrapping.
     */
    public long[] controlBytes = CapacityUtil.EMPTY_GROUP;
    public long[] keys = EmptyLongArrays.EMPTY;
    public Object[] values = EmptyObjectArrays.EMPTY;

    public ScatterLongMap(int capacity) {
        // Only a negative request is rejected; 0 is accepted.
        if (capacity < 0) {
            ErrorUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(CapacityUtil.unloadedCapacity(capacity));
    }

    public final void clear() {
        this.size = 0;
        if (controlBytes != CapacityUtil.EMPTY_GROUP) {
            // Refills every control word with the same pattern allocate writes into a fresh table.
            // This also overwrites the sentinel, which is why it is written back below.
            ArrayUtil.fillLongs(controlBytes, -9187201950435737472L);
            // restore the sentinel byte that terminates the control bytes
            int sentinelGroup = mask >> 3;
            // For mask 15 the sentinel is slot 15: word 15 >> 3 = 1, bit shift (15 & 7) << 3 = 56,
            // so the top byte of word 1 becomes 255.
            long sentinel = 255L << ((mask & 7) << 3);
            controlBytes[sentinelGroup] = controlBytes[sentinelGroup] & ~sentinel | sentinel;
        }
        ArrayUtil.fillRange(0, mask, null, values);
        // Values are cleared but keys are left in place. That is harmless because a slot's key is
        // read only when its control byte says full.
        growthLeft = CapacityUtil.loadedCapacity(mask) - size;
    }

    public final boolean containsKey(long k) {
        // Multiplies and folds the key hash. h1 (bits above the low 7) chooses the start slot, and
        // h2 (the low 7 bits) is what a full slot stores, so an h2 match is only a candidate until
        // the key array confirms it.
        int h = Long.hashCode(k) * -862048943;
        int h2 = h ^ h << 16;
        int h1 = h2 >>> 7;
        h2 &= 0x7F;
        int m = mask;
        int i = h1 & m;
        int j = 0;
        while (true) {
            int s = i;
            int mm = m;
            // Reads the eight control bytes starting at slot s even when s is not word-aligned, by
            // joining the tail of one long with the head of the next. When s is aligned the shift
            // is 0, and since a Java long shifted by 64 is unchanged, the -(long)shift >> 63 term
            // becomes 0 and drops the second word.
            long group = controlBytes[s >> 3] >>> ((s & 7) << 3)
                    | controlBytes[(s >> 3) + 1] << (64 - ((s & 7) << 3)) & -(long) ((s & 7) << 3) >> 63;
            long range = group ^ (72340172838076673L * h2);
            // Leaves the high bit set in each byte of the group whose control value equals h2, so
            // bit 8r + 7 marks candidate slot s + r.
            long matches = (range - 72340172838076673L) & ~range & 0x8080808080808080L;
            while (true) {
                if (matches != 0L) {
                    int r = Long.numberOfTrailingZeros(matches) >> 3;
                    int index = (s + r) & mm;
                    if (keys[index] == k) {
                        return true;
                    }
                    // Clears the lowest set bit so the next candidate in the same group is tried.
                    matches &= matches - 1L;
                } else {
                    // an empty slot in the group ends the probe sequence
                    if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                        return false;
                    }
                    // Each step adds 8 more than the previous one, so starts go s, s+8, s+24, s+48
                    // and so on, all wrapped by the mask.
                    j += 8;
                    i = (s + j) & mm;
                    break;
                }
            }
        }
    }

    /**
     * Returns the slot already holding k, or claims a slot for it by writing h2 into its control
     * byte and raising size. It does not write keys or values; put does that.
     */
    public final int findOrInsertSlot(long k) {
        int h = Long.hashCode(k) * -862048943;
        h ^= h << 16;
        int h1 = h >>> 7;
        int h2 = h & 0x7F;
        int m = mask;
        int i = h1 & m;
        int j = 0;
        while (true) {
            int s = i;
            int mm = m;
            long group = controlBytes[s >> 3] >>> ((s & 7) << 3)
                    | controlBytes[(s >> 3) + 1] << (64 - ((s & 7) << 3)) & -(long) ((s & 7) << 3) >> 63;
            long range = group ^ (h2 * 72340172838076673L);
            long r = (range - 72340172838076673L) & ~range & 0x8080808080808080L;
            while (r != 0) {
                int index = (s + (Long.numberOfTrailingZeros(r) >> 3)) & mm;
                if (keys[index] == k) {
                    return index;
                }
                r = r & (r - 1);
            }
            // Reaching an empty slot proves k is absent, so a slot must be claimed.
            r = group & (~group << 6) & 0x8080808080808080L;
            if (r != 0) {
                s = findEmptySlot(h1);
                // findEmptySlot may return a deleted slot. Reusing a deleted slot is allowed even
                // when growthLeft is 0, because it does not use up free room.
                if (growthLeft != 0 || ((controlBytes[s >> 3] >> ((s & 7) << 3)) & 255) == 254) {
                    ++size;
                    growthLeft -= ((controlBytes[s >> 3] >> ((s & 7) << 3)) & 255) == 128 ? 1 : 0;
                    set(controlBytes, mask, s, h2);
                    return s;
                }
                // Rehash in place when the table is not tiny and size is at most 25/32 of the slot
                // count. For example, mask 127 allows size up to 99 (99 * 32 = 3168 <= 3175);
                // otherwise the table grows.
                if (mm > 8 && Long.compareUnsigned(size * 32L, mm * 25L) <= 0) {
                    // rehash in place: deleted slots become empty and live entries are moved
                    long[] ctrl = this.controlBytes;
                    int capacity = mask;
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int groupCount = capacity + 7 >> 3;
                    int i1 = 0;
                    for (; i1 < groupCount; i1++) {
                        long mask = ctrl[i1] & 0x8080808080808080L;
                        // Per byte, a full byte (high bit clear) becomes 254 and any byte with the
                        // high bit set becomes 128. Afterwards 254 marks a live entry still to be
                        // re-placed and 128 a free slot.
                        ctrl[i1] = ((~mask) + (mask >>> 7)) & 0xFEFEFEFEFEFEFEFEL;
                    }
                    int lastIndex = ArrayUtil.lastIndex(ctrl);
                    // The conversion also turned the sentinel into 128. This puts 255 back in the
                    // top byte of the second-to-last word and refreshes the trailing copy of word
                    // 0.
                    ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] & 0x00FFFFFFFFFFFFFFL)
                                                             | 0xFF00000000000000L;
                    ctrl[lastIndex] = ctrl[0];
                    i1 = 0;
                    for (; i1 != capacity; i1++) {
                        int groupIndex = i1 >> 3;
                        long word = ctrl[groupIndex];
                        int shift = (i1 & 7) << 3;
                        long byteAtIndex = (word >> shift)
                                                                        & 255;
                        // Only entries still marked 254 after the conversion are processed.
                        if (byteAtIndex != 128 && byteAtIndex == 254) {
                            long key = keys[i1];
                            int original = Long.hashCode(key) * -862048943;
                            int fullHash = original ^ original << 16;
                            int probeHash = fullHash >>> 7;
                            int newSlot = findEmptySlot(probeHash);
                            int probeStart = probeHash & capacity;
                            // If the new slot and the current slot fall in the same eight-slot
                            // group counted from this key's probe start, lookups would find the
                            // entry at either place. So it stays put and only gets its h2 written.
                            if (((newSlot - probeStart) & capacity) / 8 == ((i1 - probeStart) & capacity) / 8) {
                                ctrl[groupIndex] = (long) (fullHash & 0x7F) << shift | ctrl[groupIndex] & ~(255L << shift);
                            } else {
                                int newGroupIndex = newSlot >> 3;
                                long newWord = ctrl[newGroupIndex];
                                int newShift = (newSlot & 7) << 3;
                                // The target is free, so the entry moves there and its old slot
                                // becomes empty.
                                if (((newWord >> newShift) & 255) == 128) {
                                    ctrl[newGroupIndex] = newWord & ~(255L << newShift) | (long) (fullHash & 0x7F) << newShift;
                                    ctrl[groupIndex] = ctrl[groupIndex] & ~(255L << shift) | 128L << shift;
                                    keys[newSlot] = keys[i1];
                                    keys[i1] = 0;
                                    values[newSlot] = values[i1];
                                    values[i1] = null;
                                } else {
                                    // The target holds another entry still to be placed. The two
                                    // are swapped, and the slot is revisited so the displaced
                                    // entry gets placed too.
                                    ctrl[newGroupIndex] = (long) (fullHash & 0x7F) << newShift | newWord & ~(255L << newShift);
                                    long swappedKey = keys[newSlot];
                                    keys[newSlot] = keys[i1];
                                    keys[i1] = swappedKey;
                                    Object swappedValue = values[newSlot];
                                    values[newSlot] = values[i1];
                                    values[i1] = swappedValue;
                                    // revisit this slot, it now holds the swapped entry
                                    i1 -= 1;
                                }
                            }
                            // Keeps the trailing word in step with word 0 after each change, with
                            // 128 in its top byte.
                            ctrl[ctrl.length - 1] = (ctrl[0] & 0x00FFFFFFFFFFFFFFL)
                                                                                     | 0x8000000000000000L;
                        }
                    }
                    // Tombstones are gone now, so free room is the full load limit minus live
                    // entries.
                    growthLeft = CapacityUtil.loadedCapacity(mask) - size;
                } else {
                    // grow the table and re-insert every live entry
                    int newCapacity = CapacityUtil.nextCapacity(mask);
                    long[] oldControlBytes = this.controlBytes;
                    long[] oldKeys = this.keys;
                    Object[] oldValues = this.values;
                    int oldCapacity = mask;
                    allocate(newCapacity);
                    long[] newControlBytes = this.controlBytes;
                    long[] newKeys = this.keys;
                    Object[] newValues = this.values;
                    int newMask = mask;
                    for (int index = 0; index < oldCapacity; index++) {
                        // Control byte below 128 means the old slot was full.
                        if ((oldControlBytes[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                            long key = oldKeys[index];
                            int keyHash = Long.hashCode(key) * -862048943;
                            int fullHash = keyHash ^ keyHash << 16;
                            int slot = findEmptySlot(fullHash >>> 7);
                            set(newControlBytes, newMask, slot, fullHash & 0x7F);
                            newKeys[slot] = key;
                            newValues[slot] = oldValues[index];
                        }
                    }
                }
                // The table layout has changed, so the insertion slot is searched again before
                // claiming it.
                s = findEmptySlot(h1);
                ++size;
                growthLeft -= ((controlBytes[s >> 3] >> ((s & 7) << 3)) & 255) == 128 ? 1 : 0;
                set(controlBytes, mask, s, h2);
                return s;
            }
            j += 8;
            i = (s + j) & mm;
        }
    }

    /**
     * Returns the first slot on the probe path whose byte is 128 or 254; 255 is never chosen. The
     * loop has no other exit, so it ends only when such a slot is reached.
     */
    public final int findEmptySlot(int hash) {
        int m = mask;
        int i = hash & m;
        int j = 0;
        while (true) {
            int s = i;
            int mm = m;
            long low = controlBytes[i >> 3];
            long high = controlBytes[(i >> 3) + 1] << (64 - ((i & 7) << 3)) & -(long) ((i & 7) << 3)
                    >> 63;
            long group = low >>> ((i & 7) << 3) | high;
            // Byte by byte, this tests bit 7 set and bit 0 clear: true for 128 and 254, false for
            // 255 and for full bytes.
            long emptySlots = group & ~group << 7 & 0x8080808080808080L;
            if (emptySlots != 0) {
                int r = Long.numberOfTrailingZeros(emptySlots) >> 3;
                int index = (s + r) & mm;
                return index;
            }
            j += 8;
            i = (s + j) & mm;
        }
    }

    /**
     * Returns null both when k is missing and when it maps to null; containsKey tells these apart.
     */
    public final Object get(long k) {
        int h = Long.hashCode(k) * -862048943;
        int h2 = h ^ h << 16;
        int h1 = h2 >>> 7;
        h2 &= 0x7F;
        int m = mask;
        int i = h1 & m;
        int j = 0;
        while (true) {
            int s = i;
            int mm = m;
            long group = controlBytes[s >> 3] >>> ((s & 7) << 3)
                    | controlBytes[(s >> 3) + 1] << (64 - ((s & 7) << 3)) & -(long) ((s & 7) << 3) >> 63;
            long range = group ^ (72340172838076673L * h2);
            long matches = (range - 72340172838076673L) & ~range & 0x8080808080808080L;
            while (true) {
                if (matches != 0L) {
                    int r = Long.numberOfTrailingZeros(matches) >> 3;
                    int index = (s + r) & mm;
                    if (keys[index] == k) {
                        return values[index];
                    }
                    matches &= matches - 1L;
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                        return null;
                    }
                    j += 8;
                    i = (s + j) & mm;
                    break;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another ScatterLongMap can be equal, and with the same size. After that, each live
        // entry here must be found with an equal value in the other map.
        if (!(other instanceof ScatterLongMap)) {
            return false;
        }
        ScatterLongMap otherMap = (ScatterLongMap) other;
        if (otherMap.size != size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = controlBytes;
        int last = controls.length - 2;
        for (int i = 0; i < controls.length - 1; i++) {
            long slot = controls[i];
            // Skips words in which no byte is full: the test sets a bit only for bytes that are
            // 128 or 254, so all eight set means every slot is empty or deleted.
            if (((~slot << 7) & slot & 0x8080808080808080L) != -9187201950435737472L) {
                // the last group holds only 7 real slots
                int slotCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < slotCount; j++) {
                    if ((255 & slot) < 128) {
                        int slotId = (i * 8) + j;
                        long oKey = keys[slotId];
                        Object oValue = values[slotId];
                        Object otherValue = otherMap.get(oKey);
                        // A null value matches only if the other map returns null and also
                        // contains the key.
                        if (oValue != null) {
                            if (!oValue.equals(otherValue)) {
                                return false;
                            }
                        } else if (otherValue != null || !otherMap.containsKey(oKey)) {
                            return false;
                        }
                    }
                    slot >>= 8;
                }
                // The 7-slot word is the last one scanned, so the loop stops there.
                if (slotCount != 8) {
                    return true;
                }
            }
        }
        return true;
    }

    public final void allocate(int capacity) {
        // A positive request gets at least 7 slots; 0 gives mask 0 and the shared empty group.
        mask = capacity > 0 ? Math.max(7, CapacityUtil.normalizeCapacity(capacity)) : 0;
        long[] bytes;
        if (mask == 0) {
            bytes = CapacityUtil.EMPTY_GROUP;
        } else {
            // Words for mask slots plus the sentinel and the trailing copy. For example, mask 15
            // gives (30 & ~7) >> 3 = 3 words, or 24 bytes.
            int length = (mask + 15 & ~7) >> 3;
            bytes = new long[length];
            Arrays.fill(bytes, 0, length, -9187201950435737472L);
        }
        controlBytes = bytes;
        int sentinelGroup = mask >> 3;
        long sentinel = 255L << ((mask & 7) << 3);
        bytes[sentinelGroup] = bytes[sentinelGroup] & ~sentinel | sentinel;
        // size is left unchanged, so while growing, growthLeft already accounts for the entries
        // about to be re-inserted.
        growthLeft = CapacityUtil.loadedCapacity(mask) - size;
        keys = new long[mask];
        values = new Object[mask];
    }

    private static void set(long[] bytes, int capacity, int index, long value) {
        int shift = (index & 7) << 3;
        // slots of the first group are mirrored after the sentinel, so the mirror gets the same word
        int cloneIndex = ((index - 7) & capacity) + (capacity & 7);
        bytes[cloneIndex >> 3] = bytes[index >> 3] = (bytes[index >> 3] & ~(255L << shift)) | (value << shift);
    }

    /**
     * Marks the slot deleted (254) rather than empty, so probes passing through it still continue.
     * growthLeft is not restored, and the stale key stays in keys.
     */
    public final Object remove(long k) {
        int h = Long.hashCode(k) * -862048943;
        int h2 = h ^ h << 16;
        int h1 = h2 >>> 7;
        h2 &= 0x7F;
        int m = mask;
        int i = h1 & m;
        int j = 0;
        while (true) {
            int s = i;
            int mm = m;
            long group = controlBytes[s >> 3] >>> ((s & 7) << 3)
                    | controlBytes[(s >> 3) + 1] << (64 - ((s & 7) << 3)) & -(long) ((s & 7) << 3) >> 63;
            long range = group ^ (72340172838076673L * h2);
            long matches = (range - 72340172838076673L) & ~range & 0x8080808080808080L;
            while (true) {
                if (matches != 0L) {
                    int r = Long.numberOfTrailingZeros(matches) >> 3;
                    int index = (s + r) & mm;
                    if (keys[index] == k) {
                        --size;
                        set(controlBytes, mask, index, 254L);
                        Object oldValue = values[index];
                        values[index] = null;
                        return oldValue;
                    }
                    matches &= matches - 1L;
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) != 0) {
                        return null;
                    }
                    j += 8;
                    i = (s + j) & mm;
                    break;
                }
            }
        }
    }

    /**
     * For an existing key this overwrites the value in place.
     */
    public final void put(long k, Object v) {
        int s = findOrInsertSlot(k);
        keys[s] = k;
        values[s] = v;
    }

    /**
     * Sums key hash XOR value hash over live entries, so the result does not depend on slot order;
     * null values count as 0.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        long[] controls = controlBytes;
        int last = controls.length - 2;
        for (int i = 0; i < controls.length - 1; i++) {
            long slot = controls[i];
            if (((~slot << 7) & slot & 0x8080808080808080L) != -9187201950435737472L) {
                // For i == last, ~(0) >>> 31 is 1, giving 7 slots; for any earlier word, i - last
                // is negative, so the term is 0, giving 8.
                int slotCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < slotCount; j++) {
                    if ((255 & slot) < 128) {
                        int slot2 = (i * 8) + j;
                        int keyHash = Long.hashCode(keys[slot2]);
                        Object obj2 = values[slot2];
                        hash += (keyHash ^ (obj2 != null ? obj2.hashCode() : 0));
                    }
                    slot >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder();
        s.append('{');
        long[] keys = this.keys;
        Object[] values = this.values;

        long[] controls = controlBytes;
        int last = controls.length - 2;
        int i2 = 0;
        for (int i = 0; i < controls.length - 1; i++) {
            long slot = controls[i];
            if (((~slot << 7) & slot & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(i - last) >>> 31);
                for (int j = 0; j < slotCount; j++) {
                    if ((255 & slot) < 128) {
                        int slotId = (i * 8) + j;
                        long k2 = keys[slotId];
                        Object v2 = values[slotId];
                        s.append(k2);
                        s.append('=');
                        // A value that is the map itself prints as (this) instead of recursing
                        // into toString.
                        s.append(v2 != this ? v2 : "(this)");
                        i2++;
                        // The separator goes only between entries, so the count of printed entries
                        // is checked against size.
                        if (i2 < size) {
                            s.append(", ");
                        }
                    }
                    slot >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
            }
        }
        s.append('}');
        return s.toString();
    }
}
