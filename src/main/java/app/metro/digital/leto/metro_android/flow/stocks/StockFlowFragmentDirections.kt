/*
 * Builds the NavDirections for the three actions that leave the stock flow fragment. Only the
 * companion factories are public and they return plain NavDirections, so callers never see the
 * private action classes. The stocks action carries no arguments. The other two pack their single
 * argument into a fresh Bundle under "type" or "catalog" on each read of arguments. An argument
 * type that is neither Parcelable nor Serializable fails with UnsupportedOperationException only
 * when arguments is read, not when the direction is built.
 */
package app.metro.digital.leto.metro_android.flow.stocks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import java.io.Serializable

class StockFlowFragmentDirections private constructor() {

    /**
     * Being a data class gives equality by action and argument, so two directions with the same
     * type compare equal.
     */
    private data class ActionStockFlowFragmentToAlneDorFragment(
        val type: AlneDorTypess
    ) : NavDirections {
        override val actionId: Int = R.id.action_stockFlowFragment_to_alneDorFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A reflection check on the declared class chooses the Bundle writer; the check
                // runs again on every getter call.
                if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(AlneDorTypess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same packing scheme as the AlneDor action, keyed "catalog" for the catalog slider
     * destination.
     */
    private data class ActionStockFlowFragmentToCatalogSliderFragment(
        val catalog: CatalogModel
    ) : NavDirections {
            override val actionId: Int = R.id.action_stockFlowFragment_to_catalogSliderFragment

            @Suppress("CAST_NEVER_SUCCEEDS")
            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java)) {
                        result.putParcelable("catalog", this.catalog as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
                        result.putSerializable("catalog", this.catalog as Serializable)
                    } else {
                        throw UnsupportedOperationException(CatalogModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
        }

    companion object {
        /**
         * Holds only the action id, and its arguments Bundle is empty.
         */
        fun actionStockFlowFragmentToStocksFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_stockFlowFragment_to_stocksFragment)

        fun actionStockFlowFragmentToAlneDorFragment(
            type: AlneDorTypess
        ) : NavDirections = ActionStockFlowFragmentToAlneDorFragment(type)

        fun actionStockFlowFragmentToCatalogSliderFragment(
            catalog: CatalogModel
        ) : NavDirections = ActionStockFlowFragmentToCatalogSliderFragment(catalog)
    }
}
