package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.AddressState
import unnamed.LoadState2
import unnamed.OrderItem
import com.metro.tea.core.reducer.Reducer
import unnamed.RecipeIngredientsState
import unnamed.Resource2
import com.metro.tea.core.reducer.StateUpdate
import unnamed.getSuccessValue
import unnamed.toInteger

/**
 * reduce only builds objects. It returns the new state, side effects and commands, and does no
 * work itself.
 */
class RecipeIngredientsReducer :
    Reducer<RecipeIngredientsState, RecipeIngredientsCommand, RecipeIngredientsSideEffect, BuyIngredientsContract.Action> {
    override fun reduce(
        state: RecipeIngredientsState,
        action: BuyIngredientsContract.Action,
    ): StateUpdate<RecipeIngredientsState, RecipeIngredientsSideEffect, RecipeIngredientsCommand> {
        when (action) {
            is BuyIngredientsContract.Action.AddProductsToOrderTopUpClicked -> {
                // Rows without an article are skipped. If the products are not loaded, or no row
                // has an article, the action does nothing.
                val orderItems = state.products
                    .getSuccessValue()
                    ?.mapNotNull {
                        OrderItem(
                            productId = it.product.article ?: return@mapNotNull null,
                            productCount = it.counts,
                        )
                    }
                    ?.takeIf { it.isNotEmpty() }
                    ?: return StateUpdate()

                // A command is built only while the top-up status is Active and holds an order id.
                val orderId = (state.orderTopUpStatus as? LoadState2.Active)
                    ?.data
                    ?.order
                    ?.orderId
                    ?: return StateUpdate()

                val effect = RecipeIngredientsCommand.AddProductsToOrderTopUp(
                    shopId = state.address?.toInteger()?.toString() ?: return StateUpdate(),
                    orderId = orderId,
                    orderItems = orderItems,
                )

                return StateUpdate(commands = listOf(effect))
            }

            is BuyIngredientsContract.Action.DisableOrderTopUpStatusClicked -> {
                return StateUpdate(
                    commands = listOf(
                        RecipeIngredientsCommand.DisableOrderTopUpStatus,
                    ),
                )
            }

            is BuyIngredientsContract.Action.OnAddProductsToBasketClicked -> {
                val products = state.products.getSuccessValue() ?: return StateUpdate()
                // Rows without an article are left out of the command. productsToAddToBasket below
                // still keeps the full list, including those rows.
                val productsToAdd =
                    products.mapNotNull {
                        ProductCountInfo(
                            productId = it.product.article ?: return@mapNotNull null,
                            productCount = it.counts,
                            price = it.product.productPrice,
                        )
                    }

                val newState = state.copy(
                    productsToAddToBasket = products,
                )

                val commands = listOf(
                    RecipeIngredientsCommand.AddProductsToBasket(productsToAdd),
                )

                // The screen closes at once only when the address is AddressInBasket. For any
                // other address it stays open.
                val effects = when (state.address) {
                    is AddressState.AddressInBasket -> listOf(RecipeIngredientsSideEffect.CloseScreen)
                    else -> emptyList()
                }

                return StateUpdate(
                    newState = newState,
                    newEffects = effects,
                    commands = commands,
                )
            }

            is BuyIngredientsContract.Action.OnDeleteProductClicked -> {
                // Only loaded products are changed; a failure while mapping turns into an error state
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Success -> try {
                        Resource2.Success(
                            products.timestamp,
                            products.data.filter {
                                // Rows are removed by product id, while count changes match by
                                // article. Every row sharing the clicked id is removed.
                                it.product.id != action.product.product.id
                            },
                        )
                    } catch (e: Throwable) {
                        Resource2.Error(products.timestamp, e)
                    }
                    is Resource2.Error -> products
                }

                return StateUpdate(state.copy(products = newProducts))
            }


            is BuyIngredientsContract.Action.OnChangeProductCountClicked -> {
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Success -> try {
                        Resource2.Success(
                            products.timestamp,
                            products.data.map {
                                // Rows are matched by article, so all rows with the same article
                                // change together. When the clicked product has a null article,
                                // every row with a null article matches as well.
                                if (action.product.product.article == it.product.article) {
                                    it.copy(
                                        counts = if (action.increment) {
                                            // For example, 3 goes to 4 on increment. There is no
                                            // upper limit, and 0 stays 0 on decrement.
                                            it.counts + 1
                                        } else {
                                            (it.counts - 1).coerceAtLeast(0)
                                        },
                                    )
                                } else {
                                    it
                                }
                            },
                        )
                    } catch (e: Throwable) {
                        Resource2.Error(products.timestamp, e)
                    }
                    is Resource2.Error -> products
                }

                return StateUpdate(state.copy(products = newProducts))
            }

            is BuyIngredientsContract.Action.OnProductClicked -> {
                val effect = RecipeIngredientsSideEffect.OpenProductDetails(action.product.product)

                return StateUpdate(
                    newEffects = listOf(effect),
                )
            }

            is BuyIngredientsContract.Action.OnReplaceButtonClicked -> {
                // While products are loading or in error, the click changes nothing.
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Success -> try {
                        Resource2.Success(
                            products.timestamp,
                            products.data.map {
                                if (it.product.id == action.product.product.id) {
                                    // Each click flips whether this row's replacement list is
                                    // shown.
                                    it.copy(showReplaces = !it.showReplaces)
                                } else {
                                    it
                                }
                            },
                        )
                    } catch (e: Throwable) {
                        Resource2.Error(products.timestamp, e)
                    }
                    is Resource2.Error -> products
                }

                return StateUpdate(
                    newState = state.copy(
                        products = newProducts,
                    ),
                )
            }

            is BuyIngredientsContract.Action.OnReplacementProductClicked -> {
                val oldProduct = action.product
                val newProduct = action.replacement
                // The chosen replacement swaps places with the current product
                val newReplacements = oldProduct.replacesProducts.map {
                    if (it.id == newProduct.id) {
                        // The product being replaced goes back into the replacement list with its
                        // count reset to 0.
                        oldProduct.product.copy(count = 0)
                    } else {
                        it
                    }
                }

                // The row keeps its own counts and other fields; only the product and its
                // replacement list change.
                val newClickedProduct = oldProduct.copy(
                    product = newProduct,
                    replacesProducts = newReplacements,
                )

                val products = when (val currentProducts = state.products) {
                    is Resource2.Loading -> currentProducts
                    is Resource2.Success -> try {
                        Resource2.Success(
                            currentProducts.timestamp,
                            currentProducts.data.map {
                                // Rows must be matched on the old product's id, because
                                // newClickedProduct already carries the replacement's id.
                                if (it.product.id == oldProduct.product.id) {
                                    newClickedProduct
                                } else {
                                    it
                                }
                            },
                        )
                    } catch (e: Throwable) {
                        // If mapping throws, the Success becomes an Error that keeps the same
                        // timestamp.
                        Resource2.Error(currentProducts.timestamp, e)
                    }
                    is Resource2.Error -> currentProducts
                }

                return StateUpdate(
                    newState = state.copy(
                        products = products,
                    ),
                )
            }
        }
    }
}
