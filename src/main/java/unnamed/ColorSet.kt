/*
 * Holds forty-two Long slots plus one ExtraValueType value, and gives them value-based equality
 * with a matching hash. equals walks the fields in declaration order. It compares each slot
 * through ColorValue.isSameColor and extraValue through its own equals, and stops at the first
 * mismatch. hashCode folds the same fields in the same order, passing slots through
 * HashCombiner.combine with multiplier 31 and mixing extraValue in right after colorSlot10. All
 * fields are read-only properties set only by the constructor.
 */
package unnamed

/**
 * extraValue sits between colorSlot10 and colorSlot11 in the constructor, so positional calls must
 * pass it as the eleventh argument; equals and hashCode handle it at that same point.
 */
class ColorSet(
    val colorSlot1: Long,
    val colorSlot2: Long,
    val colorSlot3: Long,
    val colorSlot4: Long,
    val colorSlot5: Long,
    val colorSlot6: Long,
    val colorSlot7: Long,
    val colorSlot8: Long,
    val colorSlot9: Long,
    val colorSlot10: Long,
    val extraValue: ExtraValueType,
    val colorSlot11: Long,
    val colorSlot12: Long,
    val colorSlot13: Long,
    val colorSlot14: Long,
    val colorSlot15: Long,
    val colorSlot16: Long,
    val colorSlot17: Long,
    val colorSlot18: Long,
    val colorSlot19: Long,
    val colorSlot20: Long,
    val colorSlot21: Long,
    val colorSlot22: Long,
    val colorSlot23: Long,
    val colorSlot24: Long,
    val colorSlot25: Long,
    val colorSlot26: Long,
    val colorSlot27: Long,
    val colorSlot28: Long,
    val colorSlot29: Long,
    val colorSlot30: Long,
    val colorSlot31: Long,
    val colorSlot32: Long,
    val colorSlot33: Long,
    val colorSlot34: Long,
    val colorSlot35: Long,
    val colorSlot36: Long,
    val colorSlot37: Long,
    val colorSlot38: Long,
    val colorSlot39: Long,
    val colorSlot40: Long,
    val colorSlot41: Long,
    val colorSlot42: Long
) {
    /**
     * Identity is checked first, and any object that is not a ColorSet, null included, gives
     * false. Each later check runs only if all earlier ones passed, so the cost grows with how
     * many leading fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSet) return false
        if (!ColorValue.isSameColor(colorSlot1, other.colorSlot1)) return false
        if (!ColorValue.isSameColor(colorSlot2, other.colorSlot2)) return false
        if (!ColorValue.isSameColor(colorSlot3, other.colorSlot3)) return false
        if (!ColorValue.isSameColor(colorSlot4, other.colorSlot4)) return false
        if (!ColorValue.isSameColor(colorSlot5, other.colorSlot5)) return false
        if (!ColorValue.isSameColor(colorSlot6, other.colorSlot6)) return false
        if (!ColorValue.isSameColor(colorSlot7, other.colorSlot7)) return false
        if (!ColorValue.isSameColor(colorSlot8, other.colorSlot8)) return false
        if (!ColorValue.isSameColor(colorSlot9, other.colorSlot9)) return false
        if (!ColorValue.isSameColor(colorSlot10, other.colorSlot10)) return false
        // extraValue is the one field compared with its own equals instead of isSameColor; keeping
        // it at this position keeps equals and hashCode walking the fields in the same order.
        if (extraValue != other.extraValue) return false
        if (!ColorValue.isSameColor(colorSlot11, other.colorSlot11)) return false
        if (!ColorValue.isSameColor(colorSlot12, other.colorSlot12)) return false
        if (!ColorValue.isSameColor(colorSlot13, other.colorSlot13)) return false
        if (!ColorValue.isSameColor(colorSlot14, other.colorSlot14)) return false
        if (!ColorValue.isSameColor(colorSlot15, other.colorSlot15)) return false
        if (!ColorValue.isSameColor(colorSlot16, other.colorSlot16)) return false
        if (!ColorValue.isSameColor(colorSlot17, other.colorSlot17)) return false
        if (!ColorValue.isSameColor(colorSlot18, other.colorSlot18)) return false
        if (!ColorValue.isSameColor(colorSlot19, other.colorSlot19)) return false
        if (!ColorValue.isSameColor(colorSlot20, other.colorSlot20)) return false
        if (!ColorValue.isSameColor(colorSlot21, other.colorSlot21)) return false
        if (!ColorValue.isSameColor(colorSlot22, other.colorSlot22)) return false
        if (!ColorValue.isSameColor(colorSlot23, other.colorSlot23)) return false
        if (!ColorValue.isSameColor(colorSlot24, other.colorSlot24)) return false
        if (!ColorValue.isSameColor(colorSlot25, other.colorSlot25)) return false
        if (!ColorValue.isSameColor(colorSlot26, other.colorSlot26)) return false
        if (!ColorValue.isSameColor(colorSlot27, other.colorSlot27)) return false
        if (!ColorValue.isSameColor(colorSlot28, other.colorSlot28)) return false
        if (!ColorValue.isSameColor(colorSlot29, other.colorSlot29)) return false
        if (!ColorValue.isSameColor(colorSlot30, other.colorSlot30)) return false
        if (!ColorValue.isSameColor(colorSlot31, other.colorSlot31)) return false
        if (!ColorValue.isSameColor(colorSlot32, other.colorSlot32)) return false
        if (!ColorValue.isSameColor(colorSlot33, other.colorSlot33)) return false
        if (!ColorValue.isSameColor(colorSlot34, other.colorSlot34)) return false
        if (!ColorValue.isSameColor(colorSlot35, other.colorSlot35)) return false
        if (!ColorValue.isSameColor(colorSlot36, other.colorSlot36)) return false
        if (!ColorValue.isSameColor(colorSlot37, other.colorSlot37)) return false
        if (!ColorValue.isSameColor(colorSlot38, other.colorSlot38)) return false
        if (!ColorValue.isSameColor(colorSlot39, other.colorSlot39)) return false
        if (!ColorValue.isSameColor(colorSlot40, other.colorSlot40)) return false
        if (!ColorValue.isSameColor(colorSlot41, other.colorSlot41)) return false
        if (!ColorValue.isSameColor(colorSlot42, other.colorSlot42)) return false
        // Reached only when all forty-two slots and extraValue matched.
        return true
    }
    /**
     * The hash is built left to right. It starts from colorSlot1.hashCode() times 31, then passes
     * each next slot and the running value to HashCombiner.combine with 31. For colorSlot1 = 5,
     * Long.hashCode XORs the upper and lower 32-bit halves and gives 5, so result starts at 155. A
     * field folded in here must also be compared in equals, or objects that equals treats as the
     * same could get different hashes.
     */
    override fun hashCode(): Int {
        var result = colorSlot1.hashCode() * 31
        result = HashCombiner.combine(colorSlot2, result, 31)
        result = HashCombiner.combine(colorSlot3, result, 31)
        result = HashCombiner.combine(colorSlot4, result, 31)
        result = HashCombiner.combine(colorSlot5, result, 31)
        result = HashCombiner.combine(colorSlot6, result, 31)
        result = HashCombiner.combine(colorSlot7, result, 31)
        result = HashCombiner.combine(colorSlot8, result, 31)
        result = HashCombiner.combine(colorSlot9, result, 31)
        result = HashCombiner.combine(colorSlot10, result, 31)
        // extraValue is mixed by hand: its hash is added to the running value and the sum is
        // multiplied by 31, so a hash of 2 with result 10 gives 372. Int arithmetic wraps on
        // overflow, and the hash tolerates that.
        result = (extraValue.hashCode() + result) * 31
        result = HashCombiner.combine(colorSlot11, result, 31)
        result = HashCombiner.combine(colorSlot12, result, 31)
        result = HashCombiner.combine(colorSlot13, result, 31)
        result = HashCombiner.combine(colorSlot14, result, 31)
        result = HashCombiner.combine(colorSlot15, result, 31)
        result = HashCombiner.combine(colorSlot16, result, 31)
        result = HashCombiner.combine(colorSlot17, result, 31)
        result = HashCombiner.combine(colorSlot18, result, 31)
        result = HashCombiner.combine(colorSlot19, result, 31)
        result = HashCombiner.combine(colorSlot20, result, 31)
        result = HashCombiner.combine(colorSlot21, result, 31)
        result = HashCombiner.combine(colorSlot22, result, 31)
        result = HashCombiner.combine(colorSlot23, result, 31)
        result = HashCombiner.combine(colorSlot24, result, 31)
        result = HashCombiner.combine(colorSlot25, result, 31)
        result = HashCombiner.combine(colorSlot26, result, 31)
        result = HashCombiner.combine(colorSlot27, result, 31)
        result = HashCombiner.combine(colorSlot28, result, 31)
        result = HashCombiner.combine(colorSlot29, result, 31)
        result = HashCombiner.combine(colorSlot30, result, 31)
        result = HashCombiner.combine(colorSlot31, result, 31)
        result = HashCombiner.combine(colorSlot32, result, 31)
        result = HashCombiner.combine(colorSlot33, result, 31)
        result = HashCombiner.combine(colorSlot34, result, 31)
        result = HashCombiner.combine(colorSlot35, result, 31)
        result = HashCombiner.combine(colorSlot36, result, 31)
        result = HashCombiner.combine(colorSlot37, result, 31)
        result = HashCombiner.combine(colorSlot38, result, 31)
        result = HashCombiner.combine(colorSlot39, result, 31)
        result = HashCombiner.combine(colorSlot40, result, 31)
        result = HashCombiner.combine(colorSlot41, result, 31)
        // colorSlot42 is added with no further multiply to end the chain, so raising its hash by 1
        // raises the result by exactly 1.
        return colorSlot42.hashCode() + result
    }
}
