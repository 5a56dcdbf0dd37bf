/*
 * App event carrying whether the user is authorised, wrapped in a Resource.
 */
package unnamed

data class UserAuthorisedInfoReached(
    val isAuthorised: Resource<Boolean>
) : AppEvent
