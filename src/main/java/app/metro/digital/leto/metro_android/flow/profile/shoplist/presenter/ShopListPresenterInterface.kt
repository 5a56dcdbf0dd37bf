/*
 * Contract through which the shop list presenter receives either a list of shops or a
 * TransportStatus passed to handleError.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

interface ShopListPresenterInterface {
    fun setupItems(shopModels: List<ShopModel>)
    fun handleError(status: TransportStatus)
}
