/*
 * Router event carrying a loaded authorization status resource, with a readable toString.
 */
package unnamed

internal data class AuthorizationStatusLoaded(
    val status: Resource2<Boolean>
) : AlcoguruRouterEvent {
    override fun toString(): String {
        return "AuthorizationStatusLoaded(status=$status)"
    }
}
