/*
 * Declares the commands the shop-map presenter sends to its screen: spinner, marker, location and
 * favorite state are kept for replay, while the permission dialog and the move to the user
 * location run once.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopmap.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ShopMapView : BaseMvpView {
    /**
     * @param isShowQuestionAllowGeo - whether to ask the user to allow geolocation
     */
    @AddToEndSingle
    fun updateLocation(isShowQuestionAllowGeo: Boolean)
    /**
     * The flag is nullable, and a null is queued and passed on unchanged.
     */
    @AddToEndSingle
    fun toEnableSpinner(flag: Boolean?)
    @AddToEndSingle
    fun addMarkersToMap(shopModels: List<ShopModel>)
    @OneExecution
    fun showPermissionDialog()
    @AddToEndSingle
    fun favoriteShopIsSet(determinate: Determinate)
    @OneExecution
    fun moveToUserLocation()

}
