/*
 * Passes the authorization Resource2<Boolean> unchanged into AuthorizationInfoLoaded, whose Data,
 * Error and Loading cases the reducer branches on.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import unnamed.AuthorizationInfoLoaded
import unnamed.Resource2

object LoadAuthorizationInfoMapper : Function1<Resource2<Boolean>, AuthorizationInfoLoaded> {
    override fun invoke(resource: Resource2<Boolean>): AuthorizationInfoLoaded {
        return AuthorizationInfoLoaded(
            isAuthorized = resource
        )
    }
}
