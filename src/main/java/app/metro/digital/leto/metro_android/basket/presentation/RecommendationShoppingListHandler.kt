/*
 * Reports a shopping-list tap on a recommendation on two channels, in order: first
 * AddToShoppingList on events, then a Toggle carrying the product and its current
 * productShoppingListStatus on shoppingListEvents.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import Cj.toShoppingListProduct
import Nc.ShoppingListEvent
import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import w4.AddToShoppingList

internal class RecommendationShoppingListHandler(receiver: BasketPresenterTea) : Function2<ProductModel, String, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: ProductModel, p2: String) {
        this.receiver.events.accept(AddToShoppingList(p1, p2))
        this.receiver.shoppingListEvents.accept(
            ShoppingListEvent.Action.Toggle(p1.toShoppingListProduct(), p1.productShoppingListStatus),
        )
    }
}
