/*
 * Function object that passes a store id resource through unchanged into an OnStoreIdReached
 * message, so it can be used directly as a mapper.
 */
package app.metro.digital.leto.metro_android.app_review.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

internal object StoreIdReachedFactory : (Resource<Optional<Int>>) -> AppReviewMessage.CommandResult.OnStoreIdReached {

    override fun invoke(p1: Resource<Optional<Int>>): AppReviewMessage.CommandResult.OnStoreIdReached {
        return AppReviewMessage.CommandResult.OnStoreIdReached(storeId = p1)
    }

}
