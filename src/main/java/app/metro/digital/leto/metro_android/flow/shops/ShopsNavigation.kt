/*
 * Describes which shops screen to open and with which arguments, as one parcelable sealed type
 * that travels as a single navigation argument and is matched exhaustively by the router.
 */
package app.metro.digital.leto.metro_android.flow.shops

import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import kotlinx.parcelize.Parcelize

sealed class ShopsNavigation : Parcelable {

    @Parcelize
    data class ShopList(
        val showNavigation: Boolean,
        val type: Int,
        val gps: GPSModel?
    ) : ShopsNavigation()


    @Parcelize
    data class ShopMap(
        val showNavigation: Boolean,
        val type: Int,
        val hasBackButton: Boolean
    ) : ShopsNavigation()


    /**
     * Unlike ShopList, the details target requires a non-null GPS model and a shop.
     */
    @Parcelize
    data class ShopDetails(
        val showNavigation: Boolean,
        val shop: ShopModel,
        val gps: GPSModel,
    ) : ShopsNavigation()
}
