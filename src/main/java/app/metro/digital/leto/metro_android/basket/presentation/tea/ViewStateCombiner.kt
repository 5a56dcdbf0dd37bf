/*
 * Builds a fresh BasketUiState from the latest basket state and product state each time either
 * changes. It fills the recommendations section itself, marking each recommended product with its
 * shopping-list status and in-cart count. It sets the loading placeholder and any error message
 * from the resource status and the recommendation source. It then lets BasketUiStateConverter fill
 * the remaining fields and adds the loading, notice and card-holder values.
 */
package app.metro.digital.leto.metro_android.basket.presentation.tea

import basketerrors.BasketErrorMapper
import basketitems.BasketItem
import errors.messageResOf
import io.reactivex.functions.BiFunction
import productstate.ProductState
import resource.Resource
import resource.dataOrNull
import resource.valueOrNull
import utils.orZero

/**
 * The type parameters exist only for BiFunction. apply casts its inputs to ProductState and
 * BasketState and its result to R, so it works only with those types and BasketUiState.
 */
class ViewStateCombiner<T1, T2, R>(
    private val basketUiStateConverter: BasketUiStateConverter
): BiFunction<T1, T2, R> {

    override fun apply(state: T1, productsState: T2): R {
        productsState as ProductState
        state as BasketState
        val converter = basketUiStateConverter
        return BasketUiState().apply {
            val items = state.recommendedProducts
            val source = state.recommendationsSource
            when (items) {
                is Resource.Success -> {
                    // Maps each article to its count from the productCounts value, and is empty
                    // when the counts are unavailable.
                    val productsCount = state.productCounts
                            .valueOrNull()?.items.orEmpty()
                            .associate { it.article to it.count }

                    // Products without an article are dropped. The rest get a shopping-list status
                    // from the product state and the count for their article, or zero if it has
                    // none.
                    val recommended = items.data.mapNotNull { model ->
                        model.article
                                .takeIf { article -> article != null }
                                ?.let { article: Int ->
                                    model.copy(
                                            productShoppingListStatus = converter.shoppingListStatusProvider.getStatus(
                                                    productsState,
                                                    article
                                            ),
                                            orderCount = productsCount[model.article].orZero())
                                }
                    }
                    // Any source other than dynamic uses a fixed string resource as the title. The
                    // dynamic source uses the dynamic recommendations title, or an empty string.
                    val title = if (source.dataOrNull() != "dynamic") {
                        converter.recommendationsTitleProvider.context.getString(2132018792)
                    } else {
                        state.dynamicRecommendations.valueOrNull()?.title ?: ""
                    }
                    val orderDraft = state.orderDraft
                    // With a loaded order draft, the draft's quantity replaces the count for each
                    // recommended article that is in the order. For example, article 7 with a
                    // count of 1 but a quantity of 3 in the draft shows 3.
                    recommendations = if (orderDraft !is Resource.Success) {
                        listOf(BasketItem.Recommendations(recommended, title))
                    } else {
                        val wareItems = orderDraft.data.products?.map { Pair(it.article, it.quantity) }
                        listOf(
                                BasketItem.Recommendations(
                                        recommended.map { modelItem ->
                                            val wareItem = wareItems?.firstOrNull { it.first == modelItem.article }
                                            if (wareItem != null) {
                                                modelItem.copy(orderCount = wareItem.second)
                                            } else {
                                                modelItem
                                            }
                                        },
                                        title
                                )
                        )
                    }
                    recommendationsLoading = emptyList()
                }
                is Resource.Failure -> {
                    // A failure clears the placeholder, and messageRes is set only when the error
                    // is mapped.
                    recommendationsLoading = emptyList()
                    BasketErrorMapper.messageResOf(items.error)?.let {
                        messageRes = it
                    }
                }
                is Resource.Loading -> {
                    recommendationsLoading = listOf(BasketItem.RecommendationsLoading)
                }
            }
            // Hides the loading placeholder depending on where recommendations come from
            source.dataOrNull()?.let { dataSource: String ->
                when (dataSource) {
                    "none", "error" -> recommendationsLoading = emptyList()
                    "galvenor", "dynamic" -> {
                        // For these sources the placeholder is removed only once items exist.
                        // Otherwise the value set from the resource status above stays.
                        if (items.dataOrNull().orEmpty().isNotEmpty()) {
                            recommendationsLoading = emptyList()
                        }
                    }
                }
            }

            converter.fillUiState(state, this)
            // && binds tighter than ||, so loading shows while refreshing, or while loading before
            // content is shown. For example, loading with content already shown gives false.
            isLoading = state.isRefreshing || state.isLoading && state.isContentShown.not()

            notice = converter.buildNotice(state)
            isMetroCardHolder = state.isMetroCardHolder
        } as R
    }
}
