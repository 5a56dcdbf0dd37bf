/*
 * Declares the closed set of basket messages: updates that carry counts, basket data, creation and
 * merge results, top-up status or an address, and user actions for changing a product count or
 * leaving top-up mode. Both sub-interfaces are sealed, so a when over either, or over
 * BasketCommand2, can be exhaustive.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import unnamed.AddressState
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

sealed interface BasketCommand2 {

    sealed interface BasketUpdate : BasketCommand2 {

        data class TempProductCountUpdated(val productInfo: ProductCountInfo) : BasketUpdate {

            override fun toString() = "OnTempProductCountUpdated(productInfo=$productInfo)"
        }

        /**
         * Nests Resource around Optional, so a loaded result can still hold no basket response.
         */
        data class ProductsCountUpdated(
            val basketInfo: Resource<Optional<BasketResponse>>,
        ) : BasketUpdate {

            override fun toString() = "OnProductsCountUpdated(basketInfo=$basketInfo)"
        }

        data class BasketCreated(val determinate: Determinate) : BasketUpdate {

            override fun toString() = "OnBasketCreated(determinate=$determinate)"
        }

        data class BasketMergeResultReached(val determinate: Determinate) : BasketUpdate {

            override fun toString() = "OnBasketMergeResultReached(determinate=$determinate)"
        }

        /**
         * Unlike the other updates, this and AddressUpdated keep the generated data-class
         * toString.
         */
        data class OrderTopUpStatusUpdated(val isOrderTopUpActive: Boolean) : BasketUpdate

        data class AddressUpdated(val address: AddressState) : BasketUpdate
    }

    sealed interface BasketUserAction : BasketCommand2 {

        /**
         * itemListName is nullable, so handlers must cope with a missing list name.
         */
        data class ChangeProductCountClicked(val productInfo: ProductInfo, val itemListName: String?) : BasketUserAction {

            override fun toString() = "OnChangeProductCountClicked(productInfo=$productInfo, itemListName=$itemListName)"
        }

        data object DisableOrderTopUpModeClicked : BasketUserAction {

            override fun toString() = "OnDisableOrderTopUpModeClicked"
        }
    }
}
