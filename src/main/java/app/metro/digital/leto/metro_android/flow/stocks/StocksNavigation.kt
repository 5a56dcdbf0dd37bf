/*
 * Defines the arguments StockFlowFragment routes on, one subclass per destination that needs a
 * payload.
 */
package app.metro.digital.leto.metro_android.flow.stocks

import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.navigation.RouterParam
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import kotlinx.parcelize.Parcelize

/**
 * Sealed and Parcelable, so the args class always takes its Parcelable branch, and Parcelize
 * writes each subclass.
 */
sealed class StocksNavigation: RouterParam, Parcelable {

    @Parcelize
    data class CatalogSlider(val model: CatalogModel) : StocksNavigation()

    @Parcelize
    data class Terms(val type: AlneDorTypess) : StocksNavigation()
}
