/*
 * Function object that wraps a Resource of RecentlyPurchasedModel items in a
 * RecentlyPurchasedLoaded message, without unwrapping or filtering the list.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToRecentlyPurchasedLoaded : (Resource<List<RecentlyPurchasedModel>>) -> TeaMessage.DataUpdate.RecentlyPurchasedLoaded {
    override fun invoke(result: Resource<List<RecentlyPurchasedModel>>) = TeaMessage.DataUpdate.RecentlyPurchasedLoaded(result)
}
