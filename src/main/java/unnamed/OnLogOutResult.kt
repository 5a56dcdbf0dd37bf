/*
 * An AppEvent carrying one Determinate; equality, hash and text all depend on that value only, so
 * two events with equal results compare equal and hash alike.
 */
package unnamed

class OnLogOutResult(val result: Determinate) : AppEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return if (other == null || other !is OnLogOutResult) {
            false
        } else if (result != other.result) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "OnLogOutResult(result=$result)"
    }
}
