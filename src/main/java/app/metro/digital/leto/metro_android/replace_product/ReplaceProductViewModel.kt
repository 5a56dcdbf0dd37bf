/*
 * Runs the replacement-product screen on two stores: a primary store driven by a state machine
 * over ReplaceProductEvent, and a product store built by ProductStoreFactory. The state machine
 * joins the update and reducer from components and is seeded from the screen arguments. Its side
 * effect sends analytics for three UI events, and its commands go to components.commandHandler.
 * ReplaceProductUiMapper turns state into ReplaceProductUiState, starting from
 * ReplaceProductUiState(0). Count changes enter through onChangeProductCount, which updates the
 * product store before the primary store.
 */
package app.metro.digital.leto.metro_android.replace_product

import app.metro.digital.leto.metro_android.general.view_model.BaseTwoStoreViewModel
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductCommand
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductComponents
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductDependencies
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEffect
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEvent
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEvent.UiEvent
import app.metro.digital.leto.metro_android.replace_product.ui.model.ReplaceProductArguments
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import com.metro.tea.core.store.StoreImpl
import com.metro.tea.core.state_machine.StateMachine
import unnamed.Action8
import unnamed.AddToCartTrigger
import unnamed.AddToWishlistEvent
import unnamed.DialogEffect
import unnamed.DialogEvent
import unnamed.EffectFunction
import unnamed.FunctionCallable
import unnamed.ProductAnalyticsTracker
import unnamed.ProductClickEvent
import unnamed.ProductInfoBuilder
import unnamed.ProductState
import unnamed.ProductStoreAction
import unnamed.ProductToWishList
import unnamed.ProductUi
import unnamed.ReplaceProductState
import unnamed.ReplaceProductUiMapper
import unnamed.ReplaceProductUiState
import unnamed.ReplaceProductUpdateReducer
import unnamed.ResultMapper6
import unnamed.SideEffectFunction
import unnamed.discountAmount
import unnamed.findAttributeValue
import unnamed.orZero
import unnamed.truncate

/**
 * Only productMapper is kept as a property, because onChangeProductCount needs it after
 * construction; the other parameters are used only to build the stores.
 */
class ReplaceProductViewModel(
    arguments: ReplaceProductArguments,
    components: ReplaceProductComponents,
    productStoreFactory: ProductStoreFactory,
    dependencies: ReplaceProductDependencies,
    val productMapper: ProductInfoBuilder,
    resultMapper: ResultMapper6,
) : BaseTwoStoreViewModel<
    ReplaceProductUiState,
    ReplaceProductState,
    ReplaceProductEvent,
    ReplaceProductEffect,
    ReplaceProductCommand,
    ProductState,
    Action8,
    DialogEvent,
    DialogEffect>(
    StoreImpl(
        StateMachine(
            ReplaceProductUpdateReducer(components.update, components.reducer),
            FunctionCallable { arguments },
            EffectFunction(1) { arguments },
            // Sends analytics for the events of the replacement screen
            SideEffectFunction(1) { transition ->
                val event = transition.message
                // The transition's state is read here only for the order top-up check on count
                // changes.
                val state = transition.state
                when (event) {
                    is UiEvent.OnChangeProductCount -> {
                        // No product-view tracking is sent while order top-up is active.
                        if (!state.isOrderTopUpActive) {
                            val productInfo = event.product
                            // Tracks only the step from zero to one. For example, count 0 with
                            // newCount 1 is tracked, while 1 to 2 and 1 to 0 are not.
                            if (productInfo.newCount > productInfo.count && productInfo.newCount == 1) {
                                ProductAnalyticsTracker.trackProductView(
                                    callback = dependencies.callback,
                                    product = productInfo.product,
                                    addToCartTrigger = AddToCartTrigger(
                                        category = "Cart",
                                        interactionId = "",
                                        slotId = "",
                                        itemListName = "ReplaceItems",
                                        screenName = "Cart_Замена товара",
                                    )
                                )
                            }
                        }
                    }
                    is UiEvent.OnProductClicked -> {
                        val productUi = event.product
                        val product = productUi.product
                        // The product inside the ProductUi may be null, so every price read below
                        // can be null too.
                        val pricesPerUnit = product?.prices?.pricesPerUnit
                        val productPrices = pricesPerUnit?.price
                        // The discount comes from the old price and the current price, with the
                        // current price passed through orZero. The whole result also goes through
                        // orZero, which covers a missing product.
                        val productDiscount = product?.let { p ->
                            discountAmount(p.prices.pricesPerUnit.oldPrice, p.prices.pricesPerUnit.price.orZero())
                        }.orZero()
                        // The click event uses the original price when one is set and falls back
                        // to the current price otherwise. The name passes through truncate with
                        // 100, and the id is sent as text.
                        dependencies.repository.analytics.tracker.trackEvent(
                            ProductClickEvent(
                                1,
                                null,
                                productPrices,
                                null,
                                null,
                                productDiscount,
                                "Cart",
                                "not defined",
                                "ReplaceItems",
                                "Cart_Замена товара",
                                productUi.id.toString(),
                                truncate(100, productUi.name),
                                product?.attributes?.findAttributeValue(),
                                product?.categoryName,
                                pricesPerUnit?.oldPrice ?: productPrices,
                                101,
                            )
                        )
                    }
                    is UiEvent.OnProductShoppingListInteraction -> {
                        // Wishlist analytics go out only when the item is not yet in the shopping
                        // list at the moment of the interaction.
                        val productUi = event.productUi
                        if (productUi.shoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                            // Nothing is tracked when the ProductUi carries no product.
                            productUi.product?.let { product ->
                                val productInList = product.toProductModel(
                                    productShoppingListStatus = productUi.shoppingListStatus,
                                    isReserved = false,
                                )
                                // toProductModel can return null, and in that case no event is
                                // sent.
                                productInList?.let {
                                    dependencies.repository.analytics.tracker.trackEvent(
                                        AddToWishlistEvent.Factory.create(
                                            ProductToWishList(
                                                productInList,
                                                category = "Cart",
                                                interactionId = "",
                                                itemListName = "ReplaceItems",
                                                screenName = "Cart_Замена товара",
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            },
        ),
        components.commandHandler,
    ),
    ProductStoreFactory.createStore(productStoreFactory) { it },
    ReplaceProductUiMapper(resultMapper),
    ReplaceProductUiState(0),
) {

    // Returns without dispatching anything if buildProductInfo yields null.
    fun onChangeProductCount(productUi: ProductUi) {
        val product = productMapper.buildProductInfo(productUi, true) ?: return

        // The product store receives the change before the primary store, and both receive the
        // same ProductInfo.
        dispatchAdditional(
            ProductStoreAction.UiAction.OnChangeProductCountClicked(product),
            false,
        )

        // The primary store's side effect sees this event and may record the first-add view.
        dispatchPrimary(UiEvent.OnChangeProductCount(product), false)
    }
}
