/*
 * Handles product actions for the store by sending analytics and, for count increases, pushing the
 * new count and price into the basket. A shopping list interaction produces at most one analytics
 * event, whose added flag depends on the product's current list status. Count changes are ignored
 * while order top-up is active. Otherwise an increase tracks add-to-cart, updates the basket and,
 * for the first unit, sends an add-to-basket event, while any other change tracks a minus event.
 * Other actions are ignored.
 */
package app.metro.digital.leto.metro_android.general_store.product

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import unnamed.ChangeCartMinusEvent
import unnamed.ChangeCartPlusEvent
import unnamed.NumberUtils
import unnamed.ProductAction
import unnamed.ProductAnalyticsEvent
import unnamed.ProductCountInteraction
import unnamed.ProductState
import unnamed.ShoppingListInteraction
import com.metro.tea.core.state_transition.StateTransition
import unnamed.StoreContext
import unnamed.asSuccess
import unnamed.dataOrNull
import unnamed.getProductTotalPrice

fun StoreContext.handleMessage(transition: StateTransition<ProductAction, ProductState>) {
    val state = transition.state
    when (val action = transition.action) {
        is ShoppingListInteraction.Action.OnShoppingListInteraction -> {
            // Nothing is reported when there is no active shopping list.
            state.activeShoppingList
                ?.let { basket ->
                    basket.isDefault()
                    val productInfo = action.shoppingListProductInfo
                    val status = action.shoppingListStatus
                    // A product not yet in a list reports true, one in a single list reports
                    // false, and one in several lists reports nothing.
                    when (status) {
                        is ProductShoppingListStatus.NotInShoppingList -> {
                            val article = listOf(productInfo.article)
                            userProfileUseCase.loadProfile(ProductAnalyticsEvent.ShoppingListInteractionEvent(
                                shoppingListName = basket.name,
                                isAddedToShoppingList = true,
                                productsInShoppingList = article
                            ))
                        }

                        ProductShoppingListStatus.InSingleShoppingList -> {
                            val article = listOf(productInfo.article)
                            userProfileUseCase.loadProfile(ProductAnalyticsEvent.ShoppingListInteractionEvent(
                                shoppingListName = basket.name,
                                isAddedToShoppingList = false,
                                productsInShoppingList = article
                            ))
                        }

                        is ProductShoppingListStatus.InMultipleShoppingLists -> {
                        }
                    }
                }
        }

        is ProductCountInteraction.Action.OnChangeProductCountClicked -> {
            // Missing data counts as inactive; only an explicit true stops the handling.
            val isOrderTopActive = state.isOrderTopActive.dataOrNull()
            if (isOrderTopActive == true) {
                // Do nothing
            } else {
                val product = action.productInfo
                // A newCount equal to count also takes the else branch and is tracked as a minus
                // event.
                if (product.newCount > product.count) {
                    appsFlyerTracker.trackAddToCart(product, product.newCount)

                    // The plus event is skipped when going from zero to one unit, which the
                    // add-to-basket event below covers instead.
                    if(product.newCount > 1){
                        changeCartUseCase.tracker.client.track(ChangeCartPlusEvent(
                            productId = product.id.toString().toIntOrNull() ?: 0,
                            productName = product.name
                        ))
                    }

                    val packingSize = NumberUtils.toFloat(product.product.packing?.size)
                    // The price lookup gets the quantity in units, newCount times packing size,
                    // and its result is scaled by packing size again; for newCount 3 and packing
                    // size 2, the quantity passed is 6.0 and the result is multiplied by 2.
                    val totalPrice = getProductTotalPrice(
                        product.product.pricesPerUnit?.onlineLevels,
                        NumberUtils.toFloatOrZero(product.product.pricesPerUnit?.price),
                        product.newCount.toDouble() * packingSize,
                        false
                    ) * packingSize
                    val productCountInfo =
                        ProductCountInfo(product.article, product.newCount, totalPrice)
                    // Only increases update the basket here; decreases only send analytics.
                    basketReducer.update(productCountInfo, null)

                    if (product.newCount == 1) {
                        // The add-to-basket event needs a successful address and is skipped
                        // without one.
                        state.addressModel?.asSuccess()?.let {
                            userProfileUseCase.loadProfile(ProductAnalyticsEvent.AddToBasketEvent(it, product.article))
                        }
                    }
                } else {
                    changeCartUseCase.tracker.client.track(ChangeCartMinusEvent(
                        productId = product.id.toString().toIntOrNull() ?: 0,
                        productName = product.name
                    ))

                    // Removal is tracked only when the count reaches zero.
                    if (product.newCount == 0) {
                        appsFlyerTracker.trackRemoveFromCart(product)
                    }
                }
            }
        }

        else -> Unit
    }
}
