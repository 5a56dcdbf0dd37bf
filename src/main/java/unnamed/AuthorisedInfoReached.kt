/*
 * An event that carries the authorisation result as a Resource2<Boolean> and can be used as both a
 * ScreenEvent and a HubMsg. Equality, hash and text all depend only on that one value.
 */
package unnamed

public data class AuthorisedInfoReached(val isAuthorised: Resource2<Boolean>) : ScreenEvent, HubMsg {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AuthorisedInfoReached) {
                return false
            }
            if (isAuthorised != other.isAuthorised) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return isAuthorised.hashCode()
    }

    override fun toString(): String {
        // The printed label is UserAuthorisedInfoReached, not the class name.
        val sb = StringBuilder("UserAuthorisedInfoReached(isAuthorised=")
        return sb.append(isAuthorised).append(')').toString()
    }
}
