/*
 * Turns each message into a StateUpdate without doing any work itself. User actions go through
 * reduceAction, and handler results go through reduceResult. An address result stores the address
 * and asks to load the recipe's articles for that shop. The loaded products become
 * ProductExtendedRecipe rows, which the delete, count, replace and replacement actions then edit
 * inside Resource2.Data. Basket and top-up clicks emit commands, and their answers come back as
 * DeterminateReceived or AddProductsOrderTopUpInfoReached. State changes only through copy, so
 * each update keeps every field it does not name.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.AddressState
import unnamed.Determinate
import unnamed.IntegerResultMapper
import unnamed.LoadState2
import com.metro.tea.core.reducer.Reducer
import unnamed.NetworkErrorMapper
import unnamed.RecipeIngredientsState
import unnamed.Resource2
import com.metro.tea.core.reducer.StateUpdate

/**
 * reduce only builds objects. It returns the new state, side effects and commands, and does no
 * work itself: the user's actions and the command handler's results.
 */
class RecipeIngredientsReducer :
    Reducer<RecipeIngredientsState, BuyIngredientsContract, RecipeIngredientsSideEffect, RecipeIngredientsCommand> {
    /**
     * The message is either an Action or a Result, so the when needs no else branch.
     */
    override fun reduce(
        state: RecipeIngredientsState,
        message: BuyIngredientsContract,
    ): StateUpdate<RecipeIngredientsState, RecipeIngredientsSideEffect, RecipeIngredientsCommand> = when (message) {
        is BuyIngredientsContract.Action -> reduceAction(state, message)
        is BuyIngredientsContract.Result -> reduceResult(state, message)
    }

    /**
     * Any branch that lacks the data it needs returns an empty StateUpdate, which gives no state,
     * no effect and no command.
     */
    private fun reduceAction(
        state: RecipeIngredientsState,
        action: BuyIngredientsContract.Action,
    ): StateUpdate<RecipeIngredientsState, RecipeIngredientsSideEffect, RecipeIngredientsCommand> {
        return when (action) {
            is BuyIngredientsContract.Action.AddProductsToOrderTopUpClicked -> {
                // Rows with a null article are dropped. For example, three loaded rows where one
                // has no article give two items. If the products are not loaded as Data, or no
                // rows are left, the click does nothing.
                val orderItems = state.products
                    .dataOrNull()
                    ?.mapNotNull {
                        ProductCountInfo(
                            article = it.product.article ?: return@mapNotNull null,
                            count = it.counts,
                            price = it.product.productPrice,
                        )
                    }
                    ?.takeIf { it.isNotEmpty() }
                    ?: return StateUpdate()

                // The order id is read only from a LoadState2.Active status. Any other status
                // stops here.
                val orderId = (state.orderTopUpStatus as? LoadState2.Active)
                    ?.data
                    ?.order
                    ?.orderId
                    ?: return StateUpdate()

                // storeId is the shop number that IntegerResultMapper.toInteger takes from the
                // address, turned into text, so shop 12 gives "12". A missing address or a null
                // number ends the click with no command.
                val effect = RecipeIngredientsCommand.AddProductsToOrderTopUp(
                    storeId = state.address?.let(IntegerResultMapper::toInteger)?.toString() ?: return StateUpdate(),
                    orderId = orderId,
                    productsCountInfo = orderItems,
                )

                // Only the command is returned; the state is not copied.
                return StateUpdate(commands = listOf(effect))
            }

            is BuyIngredientsContract.Action.DisableOrderTopUpStatusClicked -> {
                // No state is checked here; the click always turns straight into the command.
                return StateUpdate(
                    commands = listOf(
                        RecipeIngredientsCommand.DisableOrderTopUpStatus,
                    ),
                )
            }

            is BuyIngredientsContract.Action.OnAddProductsToBasketClicked -> {
                // Nothing happens until the products are loaded as Data.
                val products = state.products.dataOrNull() ?: return StateUpdate()
                // The mapping is the same as for the top-up, but here an empty result still sends
                // AddProductsToBasket.
                val productsToAdd =
                    products.mapNotNull {
                        ProductCountInfo(
                            article = it.product.article ?: return@mapNotNull null,
                            count = it.counts,
                            price = it.product.productPrice,
                        )
                    }

                // productsToAddToBasket keeps the full rows, including those with no article. A
                // later RefreshEvent opens the basket only when this field is non-null. isLoading
                // stays true until an ErrorEvent or RefreshEvent clears it; a ClearEvent leaves it
                // set.
                val newState = state.copy(
                    productsToAddToBasket = products,
                    isLoading = true,
                )

                val commands = listOf(
                    RecipeIngredientsCommand.AddProductsToBasket(productsToAdd),
                )

                // With an AddressInBasket address, the screen closes at once, next to the command.
                val effects = when (state.address) {
                    is AddressState.AddressInBasket -> listOf(RecipeIngredientsSideEffect.CloseScreen)
                    else -> emptyList()
                }

                return StateUpdate(
                    state = newState,
                    effects = effects,
                    commands = commands,
                )
            }

            is BuyIngredientsContract.Action.OnDeleteProductClicked -> {
                // Only loaded products are changed; a failure while mapping turns into an error state
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Data -> try {
                        // Every row whose product id equals the clicked one is removed, and the
                        // original timestamp is kept.
                        Resource2.Data(
                            products.timestamp,
                            products.data.filter {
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
                // Loading and Error values pass through unchanged, so a count click before loading
                // is lost.
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Data -> try {
                        Resource2.Data(
                            products.timestamp,
                            products.data.map {
                                // Rows are matched by article here, not by id as in delete and
                                // replace.
                                if (action.product.product.article == it.product.article) {
                                    it.copy(
                                        counts = if (action.increment) {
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
                    effects = listOf(effect),
                )
            }

            is BuyIngredientsContract.Action.OnReplaceButtonClicked -> {
                val newProducts = when (val products = state.products) {
                    is Resource2.Loading -> products
                    is Resource2.Data -> try {
                        Resource2.Data(
                            products.timestamp,
                            products.data.map {
                                if (it.product.id == action.product.product.id) {
                                    // This flips the row's showReplaces flag, so a second click on
                                    // the same row hides the alternatives again.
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
                    state = state.copy(
                        products = newProducts,
                    ),
                )
            }

            is BuyIngredientsContract.Action.OnReplacementProductClicked -> {
                val oldProduct = action.product
                val newProduct = action.replacement
                // The chosen replacement swaps places with the current product
                val newReplacements = oldProduct.replacesProducts.map {
                    // Example: main A with replacements [B, C]. Choosing C gives main C with
                    // replacements [B, A], where A has count 0. The row's counts is left as it
                    // was.
                    if (it.id == newProduct.id) {
                        oldProduct.product.copy(count = 0)
                    } else {
                        it
                    }
                }

                val newClickedProduct = oldProduct.copy(
                    product = newProduct,
                    replacesProducts = newReplacements,
                )

                val products = when (val currentProducts = state.products) {
                    is Resource2.Loading -> currentProducts
                    is Resource2.Data -> try {
                        Resource2.Data(
                            currentProducts.timestamp,
                            currentProducts.data.map {
                                // The row is found by the old main product's id, since the new
                                // main product is not in the list yet.
                                if (it.product.id == oldProduct.product.id) {
                                    newClickedProduct
                                } else {
                                    it
                                }
                            },
                        )
                    } catch (e: Throwable) {
                        Resource2.Error(currentProducts.timestamp, e)
                    }
                    is Resource2.Error -> currentProducts
                }

                return StateUpdate(
                    state = state.copy(
                        products = products,
                    ),
                )
            }
        }
    }

    /** The command handler's results: the address, the products loaded, the basket's answer, the top-up status. */
    private fun reduceResult(
        state: RecipeIngredientsState,
        result: BuyIngredientsContract.Result,
    ): StateUpdate<RecipeIngredientsState, RecipeIngredientsSideEffect, RecipeIngredientsCommand> = when (result) {
        is BuyIngredientsContract.Result.AddressInfoUpdated -> {
            // The address is stored before loading, so later top-up clicks can take the shop
            // number from it.
            val newState = state.copy(address = result.address)
            // shopId falls back to 0 when the address gives no number. articles joins every
            // ingredient's productArticles, skips null lists and keeps duplicates.
            StateUpdate(
                newState,
                null,
                listOf(
                    RecipeIngredientsCommand.LoadProducts(
                        shopId = IntegerResultMapper.toInteger(result.address) ?: 0,
                        articles = state.recipeParams.ingredients.flatMap {
                            it.productArticles.orEmpty()
                        }
                    )
                )
            )
        }
        is BuyIngredientsContract.Result.OnProductsLoaded -> when (val products = result.products) {
            is Resource2.Data -> {
                // If two loaded products share an article, the later one wins.
                val newList = products.data.associateBy { it.article }

                // An ingredient whose first product is missing from the loaded list gets no row.
                // Each row's counts starts equal to its main product's count.
                val recipeItems = state.recipeParams.ingredients.mapNotNull { ingredient ->
                    val mainProduct = ingredient.firstProduct
                    val firsProduct = newList[mainProduct?.article]
                    firsProduct?.let {
                        // The age limit holds for any nonzero healthWarning. count falls back
                        // to 1 when the recipe gives none.
                        val newMainProduct = firsProduct.toProductModel(
                            isAgeLimit = firsProduct.healthWarning != 0
                        ).copy(count = mainProduct?.count?.takeIf { it > 0 } ?: 1)

                        ProductExtendedRecipe(
                            product = newMainProduct,
                            // Alternatives to pick from, without the main product itself
                            replacesProducts = ingredient.productArticles.orEmpty().mapNotNull { article ->
                                newList[article]
                                    ?.takeIf { newMainProduct.article != article }
                                    ?.let { product ->
                                        product.toProductModel(isAgeLimit = product.healthWarning != 0)
                                    }
                            },
                            counts = newMainProduct.count,
                        )
                    }
                }
                // The rows replace the loaded list, and loading ends.
                StateUpdate(state.copy(isLoading = false, products = Resource2.Data(recipeItems)))
            }
            is Resource2.Loading -> StateUpdate(state.copy(isLoading = true, products = products))
            is Resource2.Error -> StateUpdate(
                state.copy(isLoading = false),
                listOf(RecipeIngredientsSideEffect.ShowErrorMessage(NetworkErrorMapper.toUiText(products.error).toNullable())),
            )
        }
        is BuyIngredientsContract.Result.DeterminateReceived -> when (val event = result.determinate) {
            // The basket request is under way.
            is Determinate.ClearEvent -> StateUpdate()
            is Determinate.ErrorEvent -> StateUpdate(
                state.copy(isLoading = false),
                listOf(
                    RecipeIngredientsSideEffect.HideBasketLoading,
                    RecipeIngredientsSideEffect.ShowErrorMessage(NetworkErrorMapper.toUiText(event.error).toNullable()),
                ),
            )
            // The products are in the basket: the basket opens.
            is Determinate.RefreshEvent -> if (state.productsToAddToBasket == null) {
                // A RefreshEvent before any basket click leaves everything as it is.
                StateUpdate()
            } else {
                // Loading ends, and the basket opens because products were sent to it from this
                // screen.
                StateUpdate(state.copy(isLoading = false), listOf(RecipeIngredientsSideEffect.OpenBasket))
            }
        }
        is BuyIngredientsContract.Result.OrderTopUpStatusUpdated ->
            StateUpdate(state.copy(orderTopUpStatus = result.status))
        // The top-up's merge answer is saved, then the basket opens.
        is BuyIngredientsContract.Result.AddProductsOrderTopUpInfoReached -> when (val merge = result.orderTopUpResult) {
            is Resource2.Data -> StateUpdate(commands = listOf(RecipeIngredientsCommand.SaveOrderMergeResult(merge.data)))
            is Resource2.Error -> StateUpdate(
                effects = listOf(RecipeIngredientsSideEffect.ShowErrorMessage(NetworkErrorMapper.toUiText(merge.error).toNullable())),
            )
            is Resource2.Loading -> StateUpdate()
        }
        is BuyIngredientsContract.Result.OrderMergeResultSaved ->
            StateUpdate(effects = listOf(RecipeIngredientsSideEffect.OpenBasket))
        is BuyIngredientsContract.Result.EmptyResult -> StateUpdate()
    }
}

/** The price the basket takes for one piece: the action price where there is one, else the price. */
private val ProductModel.productPrice: Float
    get() = price?.let { if (it.actionPrice > 0f) it.actionPrice else it.price } ?: 0f
