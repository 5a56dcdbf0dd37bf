/*
 * Folds data-update messages into FavoriteProductsState and returns the new state together with
 * any effects or commands. Paging lives in offset, products and total. List-info and load messages
 * grow or trim them, while address and filter changes clear them and issue a GetProducts command
 * starting at 0. The first list info received also triggers the address subscription and a
 * shopping-list cache update. Every branch reads the values captured from the incoming state, so
 * comparisons are made against pre-update data.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import unnamed.Resource2 as Resource
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters.buildAttributeFilters
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters.buildListingFilters
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.toInteger
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.BasketReducer
import unnamed.BasketResponse
import unnamed.FavoriteProductsState
import unnamed.FilterQuery
import unnamed.NetworkErrorMapper
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

/**
 * An empty StateUpdate means no state change, no effect and no command.
 */
internal class FavoriteProductsUpdater(
    private val basketReducer: BasketReducer,
) : Reducer<FavoriteProductsState, FavoritesMsg.DataUpdate, FavoritesEffect, FavoriteProductsCommand> {
    override fun reduce(
        state: FavoriteProductsState,
        msg: FavoritesMsg.DataUpdate,
    ): StateUpdate<FavoriteProductsState, FavoritesEffect, FavoriteProductsCommand> {
        // These locals are snapshots of the incoming state. Inside the run block below, they
        // shadow the copied state's properties of the same names.
        val offset = state.offset
        val products = state.products
        val listInfo = state.listInfo
        val shoppingListProducts = state.shoppingListProducts
        val address = state.address
        return when (msg) {
            is FavoritesMsg.DataUpdate.OnFavoritesListInfoLoaded -> {
                val newListInfo = msg.listInfo
                if (listInfo == newListInfo) return StateUpdate()
                // The first list info arrives with no earlier list to diff against. It is stored,
                // and it starts the address subscription plus a cache update for that list id.
                if (listInfo == null) {
                    state
                        .copy(listInfo = newListInfo)
                        .toReducerResult {
                            commandOnly(
                                FavoriteProductsCommand.SubscribeToAddress,
                                FavoriteProductsCommand.UpdateShoppingListCache(newListInfo.shoppingListInfo.id)
                            )
                        }
                    // no need to check the change as in this case we don't have any data yet
                } else {
                    val oldProductIds = listInfo.products.map { it.productArticle }
                    val newProductIds = newListInfo.products.map { it.productArticle }
                    // A refresh happens only when the new list holds an article the old one
                    // lacked. Removals and quantity changes fall through to trimming. An empty new
                    // list also falls through and filters out every loaded product. The refresh
                    // branch does not copy the new listInfo into state.
                    if (newProductIds.isNotEmpty() && newProductIds.any { !oldProductIds.contains(it) }) {
                        // if after the update we have new product in the list
                        // we need to refresh the list
                        effectOnly(FavoritesEffect.OnRefresh)
                    } else {
                        // The map serves only to test whether an article is still in the list. The
                        // quantities themselves are not read here.
                        val quantities = newListInfo.products.associate { it.productArticle to it.quantity }
                        val listFiltered = products.filter {
                            quantities[it.article] != null
                        }
                        state
                            .copy(
                                listInfo = newListInfo,
                                offset = offset - (products.size - listFiltered.size),
                                products = listFiltered,
                                total = state.total - (products.size - listFiltered.size),
                            ) // just update quantities
                            .toReducerResult()
                    }
                }
            }

            is FavoritesMsg.DataUpdate.ProductsLoaded -> {
                // A Data result appends its page and advances offset by a fixed 20, whatever the
                // page size. Total is taken from the response.
                when (val loadedProducts = msg.productsData) {
                    is Resource.Data -> state
                        .copy(
                            offset = offset + 20,
                            products = products + loadedProducts.data.products,
                            shoppingListProducts = loadedProducts,
                            total = loadedProducts.data.total,
                        )
                        .toReducerResult(FavoritesEffect.HidePullToRefreshLoader)

                    is Resource.Error -> state
                        .copy(shoppingListProducts = msg.productsData)
                        .toReducerResult {
                            effectOnly(
                                buildList {
                                    add(FavoritesEffect.HidePullToRefreshLoader)
                                    add(FavoritesEffect.ShowMessage(NetworkErrorMapper.toUiText(loadedProducts.error).toNullable()))
                                    // An offset of 0 means nothing is loaded, for example when the
                                    // first page fails. In that case the screen also navigates up.
                                    // The message may be null if the mapper yields no text.
                                    if (offset == 0) add(FavoritesEffect.NavigateUp)
                                }
                            )
                        }

                    is Resource.Loading -> {
                        // Loading replaces the stored resource unless no products are held and the
                        // previous resource was Data. For example, after an empty first page the
                        // Data is kept and the Loading is dropped.
                        if (products.isNotEmpty() || shoppingListProducts !is Resource.Data<*>) {
                            state
                                .copy(shoppingListProducts = msg.productsData)
                                .toReducerResult()
                        } else StateUpdate()
                    }
                }
            }

            is FavoritesMsg.DataUpdate.AddressUpdated -> {
                // Paging is cleared before the request is built, so the query's from value is 0.
                val newState = state.copy(
                    address = msg.address,
                    offset = 0,
                    products = emptyList(),
                    total = 0,
                )
                val filter = newState.selectedFilter
                // With no address, 0 is used as the shop id.
                val shopId = newState
                    .address
                    ?.toInteger() ?: 0
                val listId = newState.listInfo?.shoppingListInfo?.id
                // Without a list id there is nothing to fetch. The whole update is dropped,
                // including the new address.
                if (listId != null) {
                    // Same shop as before: the state stays as it is and no request is sent.
                    if (address?.toInteger() == shopId) {
                        StateUpdate()
                    } else {
                        newState.toReducerResult {
                            commandOnly(
                                FavoriteProductsCommand.GetProducts(
                                    listId,
                                    FilterQuery(
                                        shopId = shopId,
                                        from = newState.offset,
                                        fieldFilters = buildListingFilters(null, filter),
                                        attributeFilters = buildAttributeFilters(filter),
                                        eshopAvailability = filter.isEshop,
                                        gurman = filter.isGurman,
                                        inStock = false,
                                        sort = filter.getSortOrDefault(false, true, null),
                                        isPromo = filter.isPromo,
                                        priceLevels = filter.isPriceLevels,
                                    )
                                )
                            )
                        }
                    }
                } else StateUpdate()
            }

            is FavoritesMsg.DataUpdate.OrderTopUpStatusUpdated -> {
                state.copy(isOrderTopUpActive = msg.isActive).toReducerResult()
            }

            is FavoritesMsg.DataUpdate.OnProductsCountChanged -> {
                // A resource with no nested value leaves the previous basket info in place.
                val productsInfo = msg.products.getNestedValue()
                if (productsInfo == null) {
                    StateUpdate()
                } else {
                    state.copy(basketProductsInfo = msg.products).toReducerResult()
                }
            }

            is FavoritesMsg.DataUpdate.OnTempProductCountUpdated -> state.copy(
                basketProductsInfo = BasketReducer.addProduct(
                    state.basketProductsInfo,
                    msg.productInfo,
                ) as Resource<Optional<BasketResponse>>
            ).toReducerResult()

            is FavoritesMsg.DataUpdate.FilterInfoUpdateReceived -> {
                val shopId = address?.toInteger()
                // A filter update needs a known shop. Without an address, the new filter is not
                // stored either.
                if (shopId != null) {
                    state.copy(
                        offset = 0,
                        products = emptyList(),
                        shoppingListProducts = Resource.Loading(),
                        selectedFilter = msg.selectedFilter,
                    ).run {
                        val filter = msg.selectedFilter
                        // The shoppingListProducts here is the pre-update local, not the reset
                        // Loading value. A retry therefore also happens with an unchanged filter
                        // after a failed load. When no command is sent, the reset copy is
                        // discarded.
                        if (filter != state.selectedFilter || shoppingListProducts is Resource.Error) {
                            listInfo?.shoppingListInfo?.id?.let { listId ->
                                toReducerResult {
                                    commandOnly(
                                        FavoriteProductsCommand.GetProducts(
                                            listId,
                                            FilterQuery(
                                                shopId = shopId,
                                                from = this.offset,
                                                fieldFilters = buildListingFilters(null, filter),
                                                attributeFilters = buildAttributeFilters(filter),
                                                eshopAvailability = filter.isEshop,
                                                gurman = filter.isGurman,
                                                inStock = false,
                                                sort = filter.getSortOrDefault(false, true, null),
                                                isPromo = filter.isPromo,
                                                priceLevels = filter.isPriceLevels,
                                            )
                                        )
                                    )
                                }
                            } ?: StateUpdate()
                        } else StateUpdate()
                    }
                } else StateUpdate()
            }

            is FavoritesMsg.DataUpdate.Labels2in1UrlLoaded -> {
                // Only a successful resource carrying a value is stored. Any other result leaves
                // the state unchanged.
                val filtersKey = msg.resource.getSuccessValue()?.value ?: return StateUpdate()
                state
                    .copy(filtersKey = filtersKey)
                    .toReducerResult()
            }
        }
    }
}
