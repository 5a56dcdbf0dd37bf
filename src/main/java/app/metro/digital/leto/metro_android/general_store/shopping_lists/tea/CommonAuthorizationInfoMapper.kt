/*
 * Turns an authorization flag into the shopping-list AuthorizationStatusChanged result, declaring
 * its return type explicitly rather than leaving it inferred.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

internal object CommonAuthorizationInfoMapper :
    (Boolean) -> ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged {

    override fun invoke(
        isAuthorized: Boolean
    ): ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged =
        ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged(isAuthorized)
}
