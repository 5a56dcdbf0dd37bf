/*
 * Stores key-value pairs in parallel key and value arrays indexed by slot, plus a LongArray of
 * metadata bytes (one per slot, then a sentinel and a cloned tail) scanned eight bytes at a time
 * with word-wide bit tricks. findIndex and remove hash the key, probe groups of eight with growing
 * strides, and compare keys only where the 7-bit tag matches. When no growth budget is left,
 * findIndex either rehashes in place or calls allocate with a larger capacity before claiming a
 * slot, while removeAt leaves deleted markers so later probes keep walking past removed entries.
 */
package unnamed

/**
 * Has the top bit of every byte set; each byte equals the empty marker 0x80, so filling metadata
 * with it empties every slot.
 */
private val MSB: Long = 0x8080808080808080UL.toLong()
/**
 * Has the low bit of every byte set; multiplying a 7-bit tag by it repeats the tag in all eight
 * bytes.
 */
private val LOW_ONES: Long = 0x0101010101010101L

/**
 * Open-addressing hash map that keeps a 7-bit hash tag per slot in packed metadata words
 * and probes eight slots at a time.
 *
 * Metadata byte states: 0x80 empty, 0xFE deleted, 0xFF end sentinel, below 0x80 a full slot
 * holding the low 7 bits of the key's hash.
 */
public class SwissHashMap<K, V>(
    initCapacity: Int = 6
) : OpenHashMap<K, V>() {
    /**
     * Number of empty slots that may still be claimed before findIndex must compact or grow;
     * claiming a deleted slot does not use it up, and allocate, clear and compaction recompute it
     * as growthLimit minus size.
     */
    private var growthLeft = 0

    init {
        // The shared empty arrays are assigned first so every field is set before allocate
        // replaces them; a capacity of 0 keeps them.
        metadata = ScatterMaps.EmptyMetadata
        keys = EmptyArrays.EMPTY_OBJECTS
        values = keys
        if (initCapacity < 0) ReportAdapter.throwIllegalArgument("Capacity must be a positive value.")
        allocate(ScatterMaps.normalizedCapacity(initCapacity))
    }

    fun clear() {
        size = 0
        if (metadata !== ScatterMaps.EmptyMetadata) {
            ArrayCopy.fillLongs(metadata, MSB)
            // Puts the 0xFF sentinel back at slot index capacityMask, byte (capacityMask and 7) of
            // word (capacityMask shr 3), because the fill overwrote it with empty markers.
            val sentinel = 0xFFL shl ((capacityMask and 7) shl 3)
            metadata[capacityMask shr 3] = metadata[capacityMask shr 3] and sentinel.inv() or sentinel
        }

        ArrayCopy.fillRange(0, capacityMask, null, values)
        ArrayCopy.fillRange(0, capacityMask, null, keys)

        growthLeft = ScatterMaps.growthLimit(capacityMask) - size
    }

    /** Returns the first empty or deleted slot in the probe sequence of [hash]. */
    fun findInsertSlot(hash: Int): Int {
        // The loop ends only on finding an empty or deleted byte, so callers need one somewhere on
        // the probe path.
        var index = hash and capacityMask
        var probeOffset = 0
        while (true) {
            val word_index = index shr 3
            val bit_index = (index and 7) shl 3
            // Reads the eight metadata bytes starting at slot index across two words. The final
            // mask is all ones when bit_index is nonzero and zero otherwise, because shifting a
            // Long by 64 on the JVM shifts by 0 and would OR the next word in unshifted. Example:
            // index 10 gives word 1, bit 16, so the low six bytes come from word 1 and the top two
            // from word 2.
            val word = (metadata[word_index] ushr bit_index) or ((metadata[word_index + 1] shl (64 - bit_index)) and (-bit_index.toLong() shr 63))
            // Flags bytes whose top bit is set and bit 0 is clear, which matches empty 0x80 and
            // deleted 0xFE but not the sentinel 0xFF or full slots.
            val empty = word and (word.inv() shl 7) and MSB

            if (empty != 0L) {
                // The lowest flag is the nearest candidate: a flag at bit 23 is byte 2, so the
                // slot is index plus 2, wrapped by the mask.
                return (index + (java.lang.Long.numberOfTrailingZeros(empty) shr 3)) and capacityMask
            }

            // Strides grow by 8 each round, so the group starts lie 0, 8, 24, 48 slots from the
            // first one.
            probeOffset += 8
            index = (index + probeOffset) and capacityMask
        }
    }

    fun allocate(capacity: Int) {
        // Any positive request gets at least 7 slots; 0 selects the shared empty storage.
        val new_capacity = if (capacity > 0) maxOf(7, ScatterMaps.capacityForSize(capacity)) else 0
        capacityMask = new_capacity
        if (new_capacity == 0) {
            metadata = ScatterMaps.EmptyMetadata
        } else {
            // One byte per slot plus room for the sentinel and the cloned group, rounded up to
            // whole words; capacity 7 gives (22 and -8) shr 3 = 2 words.
            val len = ((new_capacity + 15) and 7.inv()) shr 3
            val newMetadata = LongArray(len)
            newMetadata.fill(MSB, toIndex = len)
            // The sentinel sits at slot index new_capacity; for capacity 7 that is the top byte of
            // word 0.
            val sentinel = 0xFFL shl ((new_capacity and 7) shl 3)
            newMetadata[new_capacity shr 3] = newMetadata[new_capacity shr 3] and sentinel.inv() or sentinel
            metadata = newMetadata
        }
        // Uses the current size, so when findIndex grows the map the budget already accounts for
        // the entries it copies over.
        growthLeft = ScatterMaps.growthLimit(capacityMask) - size
        keys = if (new_capacity == 0) EmptyArrays.EMPTY_OBJECTS else arrayOfNulls<Any>(new_capacity)
        values = if (new_capacity != 0) arrayOfNulls<Any>(new_capacity) else EmptyArrays.EMPTY_OBJECTS
    }

    fun remove(key: K?): V? {
        var probe = 0
        // Null keys hash as 0 through Kotlin's nullable hashCode. The low 7 bits of the mixed hash
        // become the tag and the remaining bits pick the first probe slot.
        val hash = key.hashCode() * 0xcc9e2d51u.toInt()
        val hash1 = hash xor (hash shl 16)
        val hash2 = hash1 and 127
        val capacityMask = this.capacityMask
        var next = hash1 ushr 7
        while (true) {
            val offset = next and capacityMask
            val word_index = offset shr 3
            val bit_index = (offset and 7) shl 3
            val word = (metadata[word_index] ushr bit_index) or ((metadata[word_index + 1] shl (64 - bit_index)) and (-bit_index.toLong() shr 63))
            var matched = (hash2.toLong() * LOW_ONES) xor word
            // XOR zeroes every byte equal to the tag, and this zero-byte test then flags those
            // bytes. It can also flag a byte just above a true match, so each candidate is
            // confirmed by key equality below.
            matched = matched.inv() and (matched - LOW_ONES) and MSB
            var result = -1
            while (matched != 0L) {
                val bit = (java.lang.Long.numberOfTrailingZeros(matched) shr 3)
                val slot = (bit + offset) and capacityMask
                if (keys[slot] == key) { result = slot; break }
                matched = matched and (matched - 1) // Clear the lowest one bit.
            }

            if (result < 0) {
                // Shifting by 6 tests bit 1, so only true empties 0x80 stop the search; deleted
                // 0xFE bytes keep the probe going because the key may lie beyond them.
                val empty_matched = word and (word.inv() shl 6) and MSB
                if (empty_matched == 0L) {
                    probe += 8
                    // offset is masked at the top of the loop, so this may exceed capacityMask.
                    next = offset + probe
                    continue
                }
            }
            // A stored null value and an absent key both return null.
            return if (result >= 0) removeAt(result) else null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): V? {
        size--

        run {
            val capacityMask = this.capacityMask
            val word_index = index shr 3
            val bit_index = (index and 7) shl 3
            // Marks the slot deleted rather than empty so probe chains that passed through it
            // still reach later entries; growthLeft is left unchanged.
            val word = metadata[word_index] and (0xFFL shl bit_index).inv() or (0xFEL shl bit_index)
            metadata[word_index] = word
            // Writes the same word to the mirrored position: for slots in the first group this
            // refreshes the cloned copy after the sentinel read by wrapping probes, and for other
            // slots it lands on the same word again.
            metadata[((index - 7) and capacityMask) + (capacityMask and 7) shr 3] = word
        }
        keys[index] = null

        val old_value = values[index]
        values[index] = null
        return old_value as V?
    }

    operator fun set(key: K?, value: V?) {
        // A negative result is a newly claimed slot; inverting it gives the index, so -6 becomes
        // 5.
        findIndex(key).let { if (it < 0) it.inv() else it }.let {
            keys[it] = key
            values[it] = value
        }
    }

    /**
     * Returns the slot holding [key], or the inverted index of a newly claimed slot for it.
     * Compacts or grows the storage when no slot can be claimed.
     */
    fun findIndex(key: K?): Int {
        val hash = key.hashCode() * 0xcc9e2d51u.toInt()
        val hash1 = hash xor (hash shl 16)
        val hash3 = hash1 ushr 7
        val hash2 = hash1 and 127
        val capacityMask = this.capacityMask
        var offset = hash3 and capacityMask
        var probe = 0
        while (true) {
            val word_index = offset shr 3
            val bit_index = (offset and 7) shl 3
            val word = (metadata[word_index] ushr bit_index) or ((metadata[word_index + 1] shl (64 - bit_index)) and (-bit_index.toLong() shr 63))
            val tag = hash2.toLong()
            var matched = word xor (tag * LOW_ONES)
            matched = matched.inv() and (matched - LOW_ONES) and MSB
            while (matched != 0L) {
                val bit = java.lang.Long.numberOfTrailingZeros(matched) shr 3
                val slot = (offset + bit) and capacityMask
                if (keys[slot] == key) return slot
                matched = matched and (matched - 1) // Clear the lowest one bit.
            }

            // Only a true empty in the group proves the key is absent; until then probing
            // continues past deleted and full bytes.
            val empty_matched = (word.inv() shl 6) and word and MSB
            if (empty_matched != 0L) {
                var result = findInsertSlot(hash3)
                // Reorganising is needed only when no growth budget is left and the chosen slot is
                // empty; reusing a deleted slot costs nothing. With capacity 127, 99 entries pass
                // the 25/32 test (3168 <= 3175) and compact in place, while 100 entries (3200)
                // make it grow.
                if (growthLeft == 0 && ((metadata[result shr 3] shr ((result and 7) shl 3)) and 0xFFL) != 0xFEL) {
                    // Compact in place while at most 25/32 of the slots are in use, otherwise grow
                    if (capacityMask > 8 && (size.toLong() * 32L).toULong() <= (capacityMask.toLong() * 25L).toULong()) {
                        val metadata = this.metadata
                        val keys = this.keys
                        val values = this.values

                        // Full slots become deleted, deleted and empty slots become empty
                        val groupCount = (capacityMask + 7) shr 3
                        for (i in 0 until groupCount) {
                            val slot = metadata[i] and MSB
                            // Per byte, an empty or deleted byte masks to 0x80, whose inverse 0x7F
                            // plus 1 gives 0x80; a full byte masks to 0, giving 0xFF plus 0, then
                            // 0xFE after the final mask. No byte carries into the next.
                            metadata[i] = 0xFEFEFEFEFEFEFEFEUL.toLong() and (slot.inv() + (slot ushr 7))
                        }
                        val max = ListFactory.lastIndex(metadata)
                        // The conversion turned the 0xFF sentinel into empty, so it is restored in
                        // the top byte of the second-to-last word, and the last word is refreshed
                        // as the copy of word 0.
                        metadata[max - 1] = metadata[max - 1] and 0x00FFFFFFFFFFFFFFL or 0xFF00000000000000UL.toLong()
                        metadata[max] = metadata[0]

                        var index = 0
                        while (index != capacityMask) {
                            val slot_word_index = index shr 3
                            val slot_bit_index = (index and 7) shl 3
                            val current = (metadata[slot_word_index] shr slot_bit_index) and 0xFFL

                            // Only slots that held an entry before the conversion need re-hashing
                            if (current == 0x80L || current != 0xFEL) {
                                index++
                                continue
                            }

                            // Rehashes the entry the same way as findIndex to get its probe start
                            // and preferred slot.
                            val keyHash = keys[index].hashCode() * 0xcc9e2d51u.toInt()
                            val keyHash1 = keyHash xor (keyHash shl 16)
                            val keyHash2 = keyHash1 ushr 7
                            val new_slot = findInsertSlot(keyHash2)
                            val start = keyHash2 and capacityMask

                            // If the preferred slot lies in the same probe group as the current
                            // slot, counted from the probe start, the entry stays and only its tag
                            // is restored; start 3, index 5 and new_slot 4 both give group 0.
                            if (((new_slot - start) and capacityMask) / 8 == ((index - start) and capacityMask) / 8) {
                                metadata[slot_word_index] = ((keyHash1 and 0x7F).toLong() shl slot_bit_index) or (metadata[slot_word_index] and (0xFFL shl slot_bit_index).inv())
                                // Keeps the cloned last word equal to word 0 after each metadata
                                // change.
                                metadata[metadata.size - 1] = metadata[0]
                                index++
                                continue
                            }

                            val new_word_index = new_slot shr 3
                            val other = metadata[new_word_index]
                            val new_bit_index = (new_slot and 7) shl 3
                            // An empty target means the entry moves and its old slot becomes
                            // empty; otherwise the target still holds an unplaced entry marked
                            // 0xFE, so the two are swapped.
                            if (((other shr new_bit_index) and 0xFFL) == 0x80L) {
                                metadata[new_word_index] = (0xFFL shl new_bit_index).inv() and other or ((keyHash1 and 0x7F).toLong() shl new_bit_index)
                                metadata[slot_word_index] = metadata[slot_word_index] and (0xFFL shl slot_bit_index).inv() or (0x80L shl slot_bit_index)

                                keys[new_slot] = keys[index]
                                keys[index] = null
                                values[new_slot] = values[index]
                                values[index] = null
                            } else {
                                metadata[new_word_index] = ((keyHash1 and 0x7F).toLong() shl new_bit_index) or ((0xFFL shl new_bit_index).inv() and other)

                                // We do not want to copy the current key to its new location
                                // immediately as it will get overwritten during the next
                                // iteration and we would lose it
                                val tmp_key = keys[new_slot]
                                keys[new_slot] = keys[index]
                                keys[index] = tmp_key

                                val tmp_value = values[new_slot]
                                values[new_slot] = values[index]
                                values[index] = tmp_value

                                // Examine the current slot again, it now holds the swapped-in entry
                                index--
                            }
                            metadata[metadata.size - 1] = metadata[0]
                            index++
                        }

                        // Deleted markers are gone, so the budget is recomputed from the capacity.
                        growthLeft = ScatterMaps.growthLimit(this.capacityMask) - size
                    } else {
                        // Grow the capacity
                        val newCapacity = ScatterMaps.nextCapacity(this.capacityMask)

                        val oldMetadata = metadata
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacityMask = this.capacityMask
                        // allocate replaces the fields, so findInsertSlot below probes the new,
                        // all-empty metadata.
                        allocate(newCapacity)

                        val newMetadata = metadata
                        val newKeys = keys
                        val newValues = values
                        val newCapacityMask = this.capacityMask
                        var x = 0
                        while (x < oldCapacityMask) {
                            // Bytes below 128 are full slots; empty, deleted and sentinel bytes
                            // are skipped. Keys are already distinct, so reinsertion needs no
                            // equality check.
                            if (((oldMetadata[x shr 3] shr ((x and 7) shl 3)) and 0xFFL) < 128L) {
                                val oldKey = oldKeys[x]
                                val keyHash = oldKey.hashCode() * 0xcc9e2d51u.toInt()
                                val keyHash1 = keyHash xor (keyHash shl 16)
                                val new_slot = findInsertSlot(keyHash1 ushr 7)
                                val new_word_index = new_slot shr 3
                                val new_bit_index = (new_slot and 7) shl 3
                                val newWord = newMetadata[new_word_index] and (0xFFL shl new_bit_index).inv() or ((keyHash1 and 0x7F).toLong() shl new_bit_index)
                                newMetadata[new_word_index] = newWord
                                newMetadata[((new_slot - 7) and newCapacityMask) + (newCapacityMask and 7) shr 3] = newWord

                                newKeys[new_slot] = oldKey
                                newValues[new_slot] = oldValues[x]
                            }
                            x++
                        }
                    }
                    // The layout changed, so the insert slot is searched again.
                    result = findInsertSlot(hash3)
                }
                size++

                val word_index_1 = result shr 3
                val bit_index_1 = (result and 7) shl 3
                val word_1 = metadata[word_index_1]
                // Only claiming an empty slot spends budget; a reused deleted slot does not.
                growthLeft -= if (((word_1 shr bit_index_1) and 0xFFL) == 0x80L) {
                    1
                } else 0

                val currentMask = this.capacityMask
                // tag is the 7-bit hash2, so the byte's top bit is clear and the slot reads as
                // full.
                val newWord = word_1 and (0xFFL shl bit_index_1).inv() or (tag shl bit_index_1)
                metadata[word_index_1] = newWord
                metadata[((result - 7) and currentMask) + (currentMask and 7) shr 3] = newWord
                return result.inv()
            }

            probe += 8
            offset = (offset + probe) and capacityMask
        }
    }
}
