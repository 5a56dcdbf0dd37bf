/*
 * Holds five corner shapes ordered from extra small to extra large, each defaulting to the
 * matching ShapeDefaults value. Because it is not a data class, it defines equality, hashing and
 * text by hand over all five fields in the same order, so a new field must be added to each of the
 * three.
 */
package unnamed

class Shapes (
    val extraSmall: CornerShape = ShapeDefaults.extraSmall,
    val small: CornerShape = ShapeDefaults.small,
    val medium: CornerShape = ShapeDefaults.medium,
    val large: CornerShape = ShapeDefaults.large,
    val extraLarge: CornerShape = ShapeDefaults.extraLarge
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false

        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(" +
            "extraSmall=$extraSmall, " +
            "small=$small, " +
            "medium=$medium, " +
            "large=$large, " +
            "extraLarge=$extraLarge)"
    }

}
