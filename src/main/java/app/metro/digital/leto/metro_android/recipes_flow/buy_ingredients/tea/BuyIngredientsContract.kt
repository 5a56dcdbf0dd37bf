/*
 * Declares the messages for the buy-ingredients screen: Action values carry the user's taps on
 * products, replacements, the basket and order top-up, and Result values carry outcomes such as
 * loaded products, order-merge results, address and top-up status.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.AddressState
import unnamed.Determinate
import unnamed.LoadState2
import unnamed.Resource2

/**
 * Both Action and Result extend this sealed root, so one handler typed on it accepts either, and a
 * when over Action or Result is checked for exhaustiveness.
 */
sealed interface BuyIngredientsContract {
    sealed interface Action : BuyIngredientsContract {
        data class OnReplaceButtonClicked(val product: ProductExtendedRecipe) : Action
        data class OnReplacementProductClicked(
            val product: ProductExtendedRecipe,
            val replacement: ProductModel,
        ) : Action

        data object OnAddProductsToBasketClicked : Action
        data object AddProductsToOrderTopUpClicked : Action
        data object DisableOrderTopUpStatusClicked : Action
        data class OnDeleteProductClicked(val product: ProductExtendedRecipe) : Action
        data class OnProductClicked(val product: ProductExtendedRecipe) : Action
        /**
         * Here increment true asks to raise the count and false to lower it.
         */
        data class OnChangeProductCountClicked(val product: ProductExtendedRecipe, val increment: Boolean) :
            Action
    }

    sealed interface Result : BuyIngredientsContract {
        /**
         * These two are plain classes rather than data classes or objects, so equality is by
         * identity and two separately created instances never compare equal.
         */
        class EmptyResult : Result
        class DeterminateReceived(val determinate: Determinate) : Result
        data class OnProductsLoaded(val products: Resource2<List<Product>>) :
            Result

        data class OrderMergeResultSaved(val result: OrderMergeResult) : Result
        /**
         * Unlike OrderMergeResultSaved, the merge result here is wrapped in Resource2 instead of
         * held as a bare value.
         */
        data class AddProductsOrderTopUpInfoReached(val orderTopUpResult: Resource2<OrderMergeResult>) : Result
        data class AddressInfoUpdated(val address: AddressState) : Result
        data class OrderTopUpStatusUpdated(val status: LoadState2) : Result
    }
}
