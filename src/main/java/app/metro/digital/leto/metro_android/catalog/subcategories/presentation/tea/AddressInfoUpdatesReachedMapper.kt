/*
 * Wraps an AddressState as AddressInfoUpdatesReached; the reducer ignores it when it equals the
 * stored address.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import unnamed.AddressState

internal object AddressInfoUpdatesReachedMapper: (AddressState) -> SubCategoriesContract.Effect {
    override fun invoke(p1: AddressState): SubCategoriesContract.Effect {
        return SubCategoriesContract.Effect.AddressInfoUpdatesReached(p1)
    }

}
