package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult.Failed.Error
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsCommand.AddProductsToBasket
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsCommand.LoadProducts
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsCommand.SaveOrderMergeResult
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.AddressInfoUpdated
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.AddressInfoUpdated2
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.AlcoguruStatusReached
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.B2BServiceStateReceived
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.BringAFriendState
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.CardBindingReceived
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.Result2.CardFocusingReceived

import unnamed.Determinate
import unnamed.NetworkErrorMapper
import unnamed.RecipeIngredientsState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.mapError
import unnamed.toIntValue
import unnamed.toInteger

import www.metro.com.R

internal class RecipeIngredientsReducer :
    Reducer<RecipeIngredientsState, Result2, CreditCardProfile, RecipeIngredientsCommand> {

    override fun reduce(state: RecipeIngredientsState, effect: Result2):
            StateUpdate<RecipeIngredientsState, CreditCardProfile, RecipeIngredientsCommand> {
        val recipeParams = state.recipeParams
        val productsToAddToBasket = state.productsToAddToBasket
        return when (effect) {
            is AddressInfoUpdated -> {
                // The merge result is stored in every case, including Loading and Error.
                val newState = state.copy(
                    orderMergeResult = effect.content
                )
                when (val mergeResult = effect.content) {
                    is Resource.Data -> {
                        when (val data = mergeResult.data) {
                            is OrderMergeResult.Merged ->
                                StateUpdate(newState, null, listOf(SaveOrderMergeResult(data)))
                            is OrderMergeResult.Failed -> when (data.error) {
                                is Error.Cancelled,
                                is Error.Expired,
                                is Error.Closed ->
                                    StateUpdate(newState, listOf(CreditCardProfile.CloseScreen), null)
                                is Error.Retryable,
                                is Error.MergeError,
                                is Error.Conflict,
                                is Error.Unknown ->
                                    StateUpdate(newState, null, listOf(SaveOrderMergeResult(data)))
                            }
                        }
                    }
                    is Resource.Error -> StateUpdate(
                        newState,
                        listOf(CreditCardProfile.OpenHotLineScreen(R.string.something_went_wrong)),
                        null
                    )
                    is Resource.Loading -> StateUpdate(newState, null, null)
                }
            }
            is AddressInfoUpdated2 -> {
                val newState = state.copy(address = effect.content)
                // Articles from all ingredients are flattened in order; an ingredient with null
                // articles adds nothing. Example: [1, 2] and null give [1, 2].
                StateUpdate(
                    newState,
                    null,
                    listOf(
                        LoadProducts(
                            shopId = effect.content.toInteger().toIntValue(),
                            articles = recipeParams.ingredients.flatMap {
                                it.productArticles.orEmpty()
                            }
                        )
                    )
                )
            }
            is BringAFriendState -> {
                when (val products = effect.content) {
                    is Resource.Data -> {
                        // If two loaded products share an article, the later one wins.
                        val newList = products.data.associateBy { it.article }

                        // An ingredient is dropped when its first product is not among the loaded
                        // products.
                        val recipeItems = recipeParams.ingredients.mapNotNull { ingredient ->
                            val mainProduct = ingredient.firstProduct
                            val firsProduct = newList[mainProduct?.article]
                            firsProduct?.let {
                                // isLeft is true for any nonzero healthWarning. count falls back
                                // to 1 when the recipe gives none.
                                val newMainProduct =
                                    firsProduct.toProductModel(
                                        isLeft = firsProduct.healthWarning != 0
                                    ).copy(count = mainProduct?.count ?: 1)

                                ProductExtendedRecipe(
                                    product = newMainProduct,
                                    // Alternatives to pick from, without the main product itself
                                    productsToSelectFrom = ingredient.productArticles.orEmpty().mapNotNull { article ->
                                        newList[article]
                                            ?.takeIf { newMainProduct.article != article }
                                            ?.let { product ->
                                                product.toProductModel(
                                                    isLeft = newList[article]?.healthWarning != 0
                                                )
                                            }
                                    },
                                    defaultProductsCount = newMainProduct.count
                                )
                            }
                        }
                        // Data replaces products even if no ingredient matched, which leaves an
                        // empty list.
                        val newState = state.copy(
                            isLoading = false,
                            products = Resource.Data(recipeItems)
                        )
                        StateUpdate(newState, null, null)
                    }
                    is Resource.Loading -> {
                        // The Loading resource itself is kept in products while isLoading is set.
                        StateUpdate(state.copy(isLoading = true, products = products), null, null)
                    }
                    is Resource.Error -> {
                        // On error only isLoading is cleared; previously shown products stay.
                        val message = NetworkErrorMapper.mapError(products.error)
                        StateUpdate(
                            state.copy(isLoading = false),
                            listOf(CreditCardProfile.OpenHotLineScreen(message)),
                            null
                        )
                    }
                }
            }
            is B2BServiceStateReceived -> when (val event = effect.event) {
                is Determinate.ClearEvent -> StateUpdate(null, null, null)
                is Determinate.ErrorEvent -> {
                    val message = NetworkErrorMapper.mapError(event.error)
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(CreditCardProfile.OpenHotLineScreen(message)),
                        null
                    )
                }
                is Determinate.RefreshEvent -> {
                    // Nothing to add when no products were prepared for the basket
                    if (productsToAddToBasket == null) {
                        // A refresh with nothing prepared yields an update with no state, no
                        // events and no commands.
                        StateUpdate(null, null, null)
                    } else {
                        // A refresh resends the previously prepared products to the basket.
                        buildAddToBasketState(state, productsToAddToBasket)
                    }
                }
            }
            is CardFocusingReceived -> {
                val newState = state.copy(
                    orderTopUpStatus = effect.content,
                )
                StateUpdate(newState, null, null)
            }
            is CardBindingReceived ->
                StateUpdate(null, listOf(CreditCardProfile.OpenBasket), null)
            is AlcoguruStatusReached ->
                throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores the full product list in state, but only products with an article go into the
     * AddProductsToBasket command.
     */
    private fun buildAddToBasketState(
        state: RecipeIngredientsState,
        products: List<ProductExtendedRecipe>
    ): StateUpdate<RecipeIngredientsState, CreditCardProfile, RecipeIngredientsCommand> {

        // Products without an article cannot be added to the basket
        val productsCountInfo = products.mapNotNull { product ->
            ProductCountInfo(
                article = product.product.article ?: return@mapNotNull null,
                count = product.counts,
                productPrice = product.product.productPrice
            )
        }
        // Article-less products stay in state even though the command leaves them out.
        val newState = state.copy(
            productsToAddToBasket = products
        )

        return StateUpdate(newState, null, listOf(AddProductsToBasket(productsCountInfo)))
    }
}
