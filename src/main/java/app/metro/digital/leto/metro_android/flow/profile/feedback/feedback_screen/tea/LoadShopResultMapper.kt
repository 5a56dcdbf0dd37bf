/*
 * Turns a Resource2 of ShopModel into a ShopLoaded result message and passes the resource through
 * unchanged.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import app.metro.digital.leto.metro_android.models.shop.ShopModel

import unnamed.Resource2

internal object LoadShopResultMapper : (Resource2<ShopModel>) -> FeedbackMessage.Result {
    override fun invoke(resource: Resource2<ShopModel>) = FeedbackMessage.Result.ShopLoaded(resource)
}
