/*
 * An animation-content event that carries the result of a user-type lookup as a Resource. Equality
 * and hash delegate to that resource, so two events with equal resources compare equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.analytics.domain.UserType

class OnUserTypeReached(val userType: Resource<UserType?>) : AnimationContentEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUserTypeReached) return false

        if (userType != other.userType) return false

        return true
    }

    override fun hashCode(): Int {
        return userType.hashCode()
    }

    override fun toString(): String {
        return "OnUserTypeReached(userType=$userType)"
    }
}
