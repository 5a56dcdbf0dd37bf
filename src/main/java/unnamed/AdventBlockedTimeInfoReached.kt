/*
 * Screen event carrying a Resource<Boolean>. Equality, hashing and the string form all come from
 * that one resource, so two events holding equal resources compare equal.
 */
package unnamed

public class AdventBlockedTimeInfoReached(
    public val adventBlockedTimeInfo: Resource<Boolean>
) : ScreenEvent {
    override fun toString(): String {
        return "AdventBlockedTimeInfoReached(adventBlockedTimeInfo=$adventBlockedTimeInfo)"
    }

    override fun hashCode(): Int {
        return adventBlockedTimeInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdventBlockedTimeInfoReached) return false

        if (adventBlockedTimeInfo != other.adventBlockedTimeInfo) return false

        return true
    }
}
