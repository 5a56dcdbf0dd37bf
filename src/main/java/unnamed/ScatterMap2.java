/*
 * Looks up int keys in an open-addressing table with one metadata byte per slot, packed eight to a
 * long. containsKey and get hash the key and probe eight metadata bytes at once, matching a 7-bit
 * hash fragment before comparing keys. equals, hashCode and toString walk every full slot group by
 * group. No method here changes the five fields, so they must be filled consistently elsewhere.
 */
package unnamed;

public abstract class ScatterMap2<V> {
    /**
     * One byte per slot, eight per long; the word after the last scanned group is read only as the
     * upper half of a probe group.
     */
    public long[] metadata;
    /**
     * keys and values are parallel arrays indexed by slot number.
     */
    public int[] keys;
    public Object[] values;
    /**
     * Every probe position is wrapped with & mask.
     */
    public int mask;
    /**
     * Entry count; equals compares it first, and toString uses it to place separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // The key is scrambled by a multiply and an xor-shift; the low 7 bits become h2, which is
        // matched against metadata bytes, and the rest picks the first probe slot.
        int hashPart = Integer.hashCode(key) * -862048943;
        int hash = hashPart ^ hashPart << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            // Loads the eight metadata bytes starting at probeOffset even when they straddle two
            // longs. The -shift >> 63 mask is 0 when shift is 0, because Java's << 64 would leave
            // the next word unchanged.
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes equal to h2 become zero after the xor, and the next line sets the top bit of
            // each zero byte; stray bits may appear, so each candidate is confirmed by comparing
            // keys.
            long matches = h2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest candidate's byte position (trailing zeros / 8) is added to
                    // probeOffset and wrapped.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (this.keys[index] != key) {
                        // Clears the lowest candidate bit so the next one is tried.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Steps grow by 8 each time: from offset p, the probes visit p, p+8, p+24
                        // and p+48, all wrapped by mask.
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey; a missing key and a key mapped to null both return null.
     */
    public final V get(int key) {
        int hashPart = Integer.hashCode(key) * -862048943;
        int hash = hashPart ^ hashPart << 16;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[slot] >>> shift;
            long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (this.keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return (V) this.values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterMap2)) {
            return false;
        }
        ScatterMap2<?> scatterMap2 = (ScatterMap2<?>) other;
        // Equal sizes, plus every own entry found in other with an equal value, mean both maps
        // hold the same entries.
        if (scatterMap2.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A word whose eight bytes all have the top bit set and bit 0 clear holds no full
                // slot and is skipped whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group but the last, which gets 7: with three metadata
                    // words, groups 0 and 1 cover 8 + 7 = 15 slots.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 0x80 marks a full slot.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only when other holds the key, since get
                                // alone cannot tell null from absent.
                                if (scatterMap2.get(key) != null || !scatterMap2.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(scatterMap2.get(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Summing value hash xor key hash makes the result independent of slot
                            // order, so maps equal under equals hash alike.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A map that holds itself prints (this) instead of recursing into its
                            // own toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sb.append('}').toString();
    }
}
