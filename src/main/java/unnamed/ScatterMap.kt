package unnamed

// Metadata constants used below:
// 0x0101010101010101L sets the lowest bit of every byte,
// -0x7f7f7f7f7f7f7f80L is 0x8080808080808080, the highest bit of every byte.
abstract class ScatterMap<K, V> {
    /**
     * Holds one byte per slot, eight per Long; a used slot's byte has its high bit clear, and its
     * low 7 bits are compared against hashLow.
     */
    lateinit var metadata: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: Array<Any?>

    @JvmField public var capacityMask: Int = 0
    @JvmField public var size: Int = 0

    /**
     * Returns `true` if this map contains the specified [key].
     */
    public fun containsKey(key: K): Boolean {
        // Multiplying by an odd constant and xoring in a 16-bit left shift mixes the hash; the low
        // 7 bits become hashLow and the bits above pick the start slot.
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hashLow = hash2 and 0x7f
        val mask = capacityMask
        // Masking keeps every probe position in range only if capacityMask has all of its low bits
        // set.
        var probeOffset = hash2 ushr 7 and mask
        var probeIndex = 0
        while (true) {
            val m = metadata
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            // Reads eight metadata bytes starting at any slot by joining two adjacent Longs. At
            // bitOffset 0, a 64-bit shift would be a no-op on the JVM, so the sign mask zeroes the
            // second term. Example: probeOffset 11 gives slotIndex 1, bitOffset 24.
            val group = (m[slotIndex] ushr bitOffset) or
                (m[slotIndex + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            // Xoring with hashLow repeated in every byte turns matching bytes into zero; the next
            // line sets the high bit of each zero byte, and key comparison weeds out false
            // candidates.
            val compared = hashLow * 0x0101010101010101L xor group
            var matches = compared.inv() and (compared - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zero bits divided by 8 give the byte position within the group; adding
                // probeOffset and masking wraps past the end.
                val index = (matches.countTrailingZeroBits() shr 3) + probeOffset and mask
                if (keys[index] == key) return true
                // Clears the lowest set bit to move to the next candidate.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            // Steps grow by 8 each round: 8, 16, 24 slots.
            probeIndex += 8
            probeOffset = probeOffset + probeIndex and mask
        }
    }

    @PublishedApi
    internal fun containsKeyInternal(key: K): Boolean {
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hashLow = hash2 and 0x7f
        val mask = capacityMask
        var probeOffset = hash2 ushr 7 and mask
        var probeIndex = 0
        while (true) {
            val m = metadata
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val group = (m[slotIndex] ushr bitOffset) or
                (m[slotIndex + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            val compared = hashLow * 0x0101010101010101L xor group
            var matches = compared.inv() and (compared - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = (matches.countTrailingZeroBits() shr 3) + probeOffset and mask
                if (keys[index] == key) return true
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            probeIndex += 8
            probeOffset = probeOffset + probeIndex and mask
        }
    }

    /**
     * Returns `true` if this map maps one or more keys to the
     * specified [value].
     */
    public fun containsValue(value: V): Boolean {
        val v = values
        val m = metadata
        val lastGroup = m.size - 2
        // With fewer than two Longs there are no groups to scan, so the result is false.
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var slot = m[i]
                // Skips a group when every byte has its high bit set and bit 0 clear, so no slot
                // in it is used.
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last group is read with 7 slots only
                    val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A used slot has the high bit of its metadata byte clear
                        if ((slot and 0xffL) < 0x80L && value == v[(i shl 3) + j]) return true
                        slot = slot shr 8
                    }
                    // Only the last group has fewer than 8 slots, so a short read means the table
                    // is done.
                    if (bitCount != 8) return false
                }
                if (i == lastGroup) return false
                i++
            }
        }
        return false
    }

    /**
     * Returns the value for the given [key]. If the key is not in the map,
     * returns `null`.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun get(key: K): V? {
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hashLow = hash2 and 0x7f
        val mask = capacityMask
        var probeOffset = hash2 ushr 7 and mask
        var probeIndex = 0
        while (true) {
            val m = metadata
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val group = (m[slotIndex] ushr bitOffset) or
                (m[slotIndex + 1] shl (64 - bitOffset) and (-bitOffset.toLong() shr 63))
            val compared = hashLow * 0x0101010101010101L xor group
            var matches = compared.inv() and (compared - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = (matches.countTrailingZeroBits() shr 3) + probeOffset and mask
                if (keys[index] == key) return values[index] as V
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return null
            probeIndex += 8
            probeOffset = probeOffset + probeIndex and mask
        }
    }

    /**
     * Returns `true` if the map has no mappings from keys to values.
     */
    public fun isEmpty(): Boolean = size == 0

    /**
     * Compares the specified [other] object with this map for equality.
     *
     * Another map is considered equal if it contains the same key/value pairs (in any order).
     *
     * @return `true` if the [other] object is equal to this map according to the contract above, `false` otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterMap<*, *>) return false

        val otherMap = other as ScatterMap<K, V>

        // Sizes are compared first, so it is enough to check that every entry here is also present
        // in other.
        if (otherMap.size != size) {
            return false
        }

        val k = keys
        val v = values
        val m = metadata
        val lastGroup = m.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var slot = m[i]
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val index = (i shl 3) + j
                            val key = k[index]
                            val value = v[index]

                            // get also returns null for a missing key, so a null value requires a
                            // separate key-presence check.
                            if (value == null) {
                                if (otherMap[key as K] != null || !otherMap.containsKeyInternal(key)) return false
                            } else if (value != otherMap[key as K]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return true
                }
                if (i == lastGroup) return true
                i++
            }
        }

        return true
    }

    /**
     * Returns the hash code value for this map. The hash code of a map is defined as the sum of the hash codes
     * of each map entry's key and value: `hashCodeOfKey1 xor hashCodeOfValue1 + ... + hashCodeOfKeyN xor hashCodeOfValueN`.
     *
     * @return The hash code value for this map.
     */
    public override fun hashCode(): Int {
        val k = keys
        val v = values
        val m = metadata
        val lastGroup = m.size - 2
        if (lastGroup >= 0) {
            var hash = 0
            var i = 0
            while (true) {
                var slot = m[i]
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val index = (i shl 3) + j
                            // A sum of key-xor-value hashes ignores slot order, so equal maps with
                            // different layouts hash alike; a null key or value hashes to 0.
                            hash += k[index].hashCode() xor v[index].hashCode()
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return hash
                }
                if (i == lastGroup) return hash
                i++
            }
        }

        // No groups means no entries, which gives the empty sum 0.
        return 0
    }

    /**
     * Returns a string representation of this map.
     */
    public override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val sb = StringBuilder()
        sb.append('{')

        val k = keys
        val v = values
        val m = metadata
        val lastGroup = m.size - 2
        if (lastGroup >= 0) {
            var count = 0
            var i = 0
            while (true) {
                var slot = m[i]
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val index = (i shl 3) + j
                            // A key or value that is this map prints as "(this)", which avoids
                            // endless recursion.
                            val key: Any? = if (k[index] === this) "(this)" else k[index]
                            sb.append(key)
                            sb.append('=')

                            val value: Any? = if (v[index] === this) "(this)" else v[index]
                            sb.append(value)
                            // The separator is added only while entries remain, counted against
                            // size.
                            if (++count < size) sb.append(", ")
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (i == lastGroup) break
                i++
            }
        }

        sb.append('}')
        return sb.toString()
    }
}
