/*
 * Screen event that carries a Resource2-wrapped Boolean named isUserExist.
 */
package unnamed

data class IsUserExistChanged(val isUserExist: Resource2<Boolean>) : ScreenEvent
