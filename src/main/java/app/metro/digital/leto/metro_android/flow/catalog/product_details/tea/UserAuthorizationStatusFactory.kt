/*
 * Wraps a Resource into a UserAuthorizationStatus message, passing the argument unchanged to the
 * constructor and returning a new message on every call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.UserAuthorizationStatus

internal object UserAuthorizationStatusFactory :
    (@JvmSuppressWildcards Resource) -> UserAuthorizationStatus {

    override fun invoke(
        getUserAuthorizationStatusUseCase: Resource,
    ): UserAuthorizationStatus {
        return UserAuthorizationStatus(getUserAuthorizationStatusUseCase)
    }
}
