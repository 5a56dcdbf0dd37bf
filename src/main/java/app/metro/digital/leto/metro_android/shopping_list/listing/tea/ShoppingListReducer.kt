/*
 * Turns listing results (list metadata, product pages, store address changes, basket and order
 * top-up outcomes) into a new ShoppingListProductsState, plus UI actions as effects and work
 * requests as commands. Each branch reads the current state, derives a copy and wraps it in a
 * StateUpdate, and an empty StateUpdate leaves everything unchanged. Paging is tracked through
 * offset and total, which grow as pages arrive, shrink when list items disappear and reset when
 * the store changes. Which articles may be checked comes from listHelper's collectArticleIds. That
 * result gates checkedProducts and feeds productsToChoose.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.products.data.error.ShoppingListProductsNotFoundException
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import unnamed.BasketResponse
import unnamed.Determinate
import unnamed.LoadState2
import unnamed.ProductsCountErrors
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource2
import unnamed.ShoppingListProductsState
import unnamed.IntegerResultMapper
import unnamed.toErrorMessageId
import www.metro.com.R

/**
 * The only dependency is listHelper, used by the ProductsReached and OrderTopUpStatusUpdated
 * branches to work out choosable article ids for a set of products under a given order top-up
 * status.
 */
class ShoppingListReducer(private val listHelper: ArticleIds) :
    Reducer<ShoppingListProductsState, ListingMessage.ListingResult, ListingAction, ShoppingListProductsCommand> {
    /**
     * Works as a single exhaustive when over the event type. No branch mutates state or runs work
     * itself: state changes happen only through copy, and follow-up work is returned as commands
     * or effects.
     */
    override fun reduce(
        state: ShoppingListProductsState,
        event: ListingMessage.ListingResult
    ): StateUpdate<ShoppingListProductsState, ListingAction, ShoppingListProductsCommand> {
        // with(state) lets every branch call copy and read fields directly, and the locals below
        // keep snapshots of a few fields under the names the branches use.
        with(state) {
            // offset counts how many products have been requested so far. It is advanced per page,
            // reduced when list items vanish, and zeroed on store change.
            val shownProductsSize = offset
            val products = products
            val productsCount = qtyInfo
            val checkedProducts = checkedProducts
            val orderTopUpStatus = orderTopUpStatus
            // Snapshot of the articles currently allowed to be checked, used as the base that a
            // new page's choosable ids are added to.
            val allProductsCondition = productsToChoose

            return when (event) {
                is ListingMessage.ListingResult.ShoppingListItemLoaded -> {
                    val res = event.item

                    // An identical list item means nothing changed, so no state update or work is
                    // produced.
                    if (listInfo == res) {
                        StateUpdate()
                    } else {
                        // With no list loaded yet the old article set is empty, so any non-empty
                        // new list counts as having new items.
                        val oldItems = listInfo?.products?.map { it.article } ?: emptyList()
                        val newItems = res.products.map { it.article }
                        // Only additions count: old [A, B] to new [A, C] gives true, while new [A]
                        // gives false because removals alone are handled locally below.
                        val itemsUpdated = newItems.isNotEmpty() && !newItems.all(oldItems::contains)

                        // new articles in an already loaded list trigger a refresh instead of a local update
                        if (itemsUpdated && listInfo != null && shoppingListProducts !is Resource2.Loading) {
                            StateUpdate(effects = listOf(ListingAction.OnRefresh))
                        } else {
                            // Article to quantity map for the new list; if an article appears
                            // twice, associate keeps the last quantity.
                            val items = res.products.associate { it.article to it.qty }

                            // Same quantities as before means the loaded pages are still valid, so
                            // only the list metadata and allProducts are replaced.
                            if (qtyInfo == items) {
                                StateUpdate(state = copy(listInfo = res, allProducts = res.products))
                            } else {
                                // Keeps only already loaded products that are still present in the
                                // list, preserving their order.
                                val productItems = products.filter { items.containsKey(it.article) }
                                // once all products are known, checked articles missing from the list are dropped
                                val productChecks = if (allProducts != null) {
                                    checkedProducts.orEmpty().filter { items.containsKey(it) }
                                } else {
                                    checkedProducts
                                }

                                // After a local update, only articles with a positive quantity
                                // remain choosable; articles with zero quantity are dropped from
                                // productsToChoose.
                                val filteredProductsCountInfo = items.filter { it.value > 0 }.keys
                                // Pending quantity edits survive only while the list has not
                                // confirmed them: processing {A:3, B:2} with list {A:3, B:1}
                                // leaves {B:2}, and edits for articles missing from the list are
                                // kept.
                                val filteredProductsCountInfoToShow = processingQtyInfo
                                    .mapNotNull { (article, count) ->
                                        val res = items[article]
                                        if (res == null || count != res) {
                                            article to count
                                        } else {
                                            null
                                        }
                                    }.toMap()

                                // offset and total both shrink by the number of loaded products
                                // removed, e.g. offset 40 with 40 loaded and 3 removed becomes 37
                                // and total drops by 3.
                                StateUpdate(
                                    state = copy(
                                        listInfo = res,
                                        offset = shownProductsSize - (products.size - productItems.size),
                                        products = productItems,
                                        qtyInfo = items,
                                        checkedProducts = productChecks?.toSet(),
                                        processingQtyInfo = filteredProductsCountInfoToShow,
                                        total = total - (products.size - productItems.size),
                                        allProducts = res.products,
                                        productsToChoose = filteredProductsCountInfo
                                    )
                                )
                            }
                        }
                    }
                }
                is ListingMessage.ListingResult.ProductsReached -> {
                    // Handles one page of products; each Resource2 state of the page result has
                    // its own branch.
                    when (val result = event.productsData) {
                        is Resource2.Data -> {
                            val data = result.data
                            val actions = listOf<ListingAction>().toMutableList()

                            val previousProductsChecks = checkedProducts
                            // The page is appended to the loaded products, and its quantities are
                            // merged with map plus, so a repeated article takes the new page's
                            // quantity.
                            val newProducts = products + data.products
                            val newProductsCount = productsCount + data.qtyInfo
                            // Choosable ids for this page alone, evaluated under the current order
                            // top-up status.
                            val newAllProductsCondition = listHelper.collectArticleIds(data.products, orderTopUpStatus)
                            val productsCondition = allProductsCondition + newAllProductsCondition
                            // Existing checks are narrowed to choosable articles; when nothing has
                            // been checked yet (null), every choosable article becomes checked.
                            val newProductChecks = previousProductsChecks?.filter(productsCondition::contains)?.toSet() ?: productsCondition

                            actions += ListingAction.HidePullToRefreshLoader

                            // offset advances by a fixed 20 whatever the page size, and total adds
                            // the page's own total to the running value.
                            StateUpdate(
                                state = copy(
                                    shoppingListProducts = result,
                                    offset = shownProductsSize + 20,
                                    products = newProducts,
                                    total = total + data.total,
                                    qtyInfo = newProductsCount,
                                    checkedProducts = newProductChecks,
                                    productsToChoose = productsCondition
                                ),
                                effects = actions
                            )
                        }
                        is Resource2.Error -> {
                            // The error itself is kept in shoppingListProducts; the actions depend
                            // on the error type.
                            StateUpdate(
                                state = copy(shoppingListProducts = result),
                                effects = result.error.let { e ->
                                    when(e) {
                                        is ShoppingListProductsNotFoundException -> listOf(ListingAction.OpenListNotFound(listId = state.listId))
                                        else -> {
                                            // ShoppingListException shows its own message text,
                                            // and other errors map to a string resource; either
                                            // can end up null and is passed to ShowMessage as is.
                                            val messageRes = when(e) {
                                                is ShoppingListException -> e.message?.let(Text::StringText)
                                                else -> e?.toErrorMessageId()?.let { Text.StringResourceText(it) }
                                            }

                                            val errorActions = mutableListOf<ListingAction>()
                                            errorActions += ListingAction.HidePullToRefreshLoader
                                            errorActions += ListingAction.ShowMessage(messageRes)

                                            // nothing loaded yet: leave the screen
                                            if (shownProductsSize == 0) {
                                                errorActions += ListingAction.NavigateUp
                                            }

                                            errorActions
                                        }
                                    }
                                }
                            )
                        }
                        is Resource2.Loading -> when {
                            // A Loading result is ignored when a successful load returned no
                            // products, so that empty Data state is kept; otherwise Loading
                            // replaces the previous result.
                            products.isEmpty() && shoppingListProducts is Resource2.Data -> StateUpdate()
                            else -> StateUpdate(copy(shoppingListProducts = event.productsData))
                        }
                    }
                }
                is ListingMessage.ListingResult.AddressUpdated -> {
                    // The address is always stored, even when it yields no store id.
                    val newState = copy(address = event.address)
                    // A null id means the address names no usable store, so nothing is refetched.
                    val id = IntegerResultMapper.toInteger(event.address)

                    if (id == null) {
                        StateUpdate(state = newState)
                    } else {
                        val previousId = state.address?.let(IntegerResultMapper::toInteger)

                        // Same store as before: no reload. A first valid id (previous null) or a
                        // different id falls through to a full reload.
                        if (previousId != null && previousId == id) {
                            StateUpdate(state = newState)
                        } else {
                            // Paging restarts from scratch for the new store; quantities, checks
                            // and productsToChoose are left as they are.
                            val updatedState = newState.copy(
                                offset = 0,
                                products = listOf(),
                                total = 0
                            )
                            // The first page is fetched for the new store id, starting at position
                            // 0.
                            val commands = listOf(
                                ShoppingListProductsCommand.FetchProducts(
                                    listId = newState.listId,
                                    storeId = id,
                                    from = 0
                                )
                            )

                            StateUpdate(
                                state = updatedState,
                                commands = commands
                            )
                        }
                    }
                }
                is ListingMessage.ListingResult.OnProductsCountUpdated -> {
                    // The basket snapshot stored here later decides whether adding checked
                    // products opens a dialog or adds directly.
                    StateUpdate(state = copy(basketInfo = event.basketInfo))
                }
                is ListingMessage.ListingResult.Labels2in1UrlLoaded -> {
                    (event.resource as? Resource2.Data)?.data
                        ?.toNullable()
                        ?.let { url ->
                            StateUpdate(state = copy(labels2in1Url = url))
                        }
                        ?: StateUpdate()
                }
                is ListingMessage.ListingResult.ProductQtyChanged -> StateUpdate()
                is ListingMessage.ListingResult.OnShortProductsInfoReached -> {
                    // Short info of the list's products, used to build what gets added to a basket
                    // or order.
                    when (val shortProductsData = event.productsData) {
                        is Resource2.Data -> {
                            // Only items whose article is currently checked are taken; a null
                            // checked set selects nothing.
                            val filteredCheckedList = shortProductsData.data.items.filter { it.article in checkedProducts.orEmpty() }

                            // checked products with their current quantities
                            val selectedProducts = filteredCheckedList.map { goods ->
                                ProductCountInfo(
                                    article = goods.article,
                                    count = productsCount[goods.article] ?: 0,
                                    price = goods.price,
                                    limitedQty = goods.limit
                                )
                            }

                            // With an active order top-up, checked products go into that order
                            // instead of the basket.
                            if (orderTopUpStatus is LoadState2.Active) {
                                val basketId = orderTopUpStatus.data.order.orderId
                                // The store id comes from the current address; without one the
                                // branch returns an empty update and even productsCountInfo is not
                                // stored.
                                val addressId = address?.let(IntegerResultMapper::toInteger)

                                if (addressId != null) {
                                    StateUpdate(
                                        state = copy(productsCountInfo = shortProductsData),
                                        commands = listOf(
                                            ShoppingListProductsCommand.AddProductsToOrderTopUp(
                                                storeId = addressId.toString(),
                                                orderId = basketId,
                                                productsCountInfo = ArrayList(selectedProducts)
                                            )
                                        )
                                    )
                                } else {
                                    StateUpdate()
                                }
                            } else {
                                // Basket contents are read only when basketInfo holds loaded data;
                                // any other state counts as no basket.
                                val basket = (basketInfo as? Resource2.Data)?.data?.toNullable()

                                // A non-empty basket opens a dialog with the selection; an empty
                                // or unknown basket gets the products added directly, with
                                // GetUpdateBasketResult issued first in the command list.
                                if (!basket?.products.isNullOrEmpty()) {
                                    StateUpdate(
                                        state = copy(productsCountInfo = shortProductsData),
                                        effects = listOf(ListingAction.OpenAddProductsToBasketDialog(products = ArrayList(selectedProducts)))
                                    )
                                } else {
                                    StateUpdate(
                                        state = copy(productsCountInfo = shortProductsData),
                                        commands = listOf(
                                            ShoppingListProductsCommand.GetUpdateBasketResult,
                                            ShoppingListProductsCommand.AddProductsToBasket(ArrayList(selectedProducts))
                                        )
                                    )
                                }
                            }
                        }
                        is Resource2.Error -> {
                            // Failure to load short info keeps the error and shows the generic
                            // basket error message.
                            StateUpdate(
                                state = copy(productsCountInfo = shortProductsData),
                                effects = listOf(ListingAction.ShowMessage(Text.StringResourceText(R.string.basket_error)))
                            )
                        }
                        is Resource2.Loading -> {
                            // Loading is stored so the screen can show progress for the short info
                            // request.
                            StateUpdate(state = copy(productsCountInfo = event.productsData))
                        }
                    }
                }
                is ListingMessage.ListingResult.UpdateBasketResultReached -> {
                    // Only a data result is handled; error and loading results change nothing.
                    when (val productsUpdateData = event.productsUpdateData) {
                        is Resource2.Data -> {
                            // Either data branch clears all checks. The basket is opened only when
                            // the reported errors lack productsCountError, and a null basket
                            // counts as no errors.
                            val basketData = productsUpdateData.data.toNullable()
                            if (basketData?.errors.orEmpty().contains(ProductsCountErrors.productsCountError)) {
                                StateUpdate(
                                    state = state.copy(checkedProducts = emptySet()),
                                    effects = emptyList()
                                )
                            } else {
                                StateUpdate(
                                    state = state.copy(checkedProducts = emptySet()),
                                    effects = listOf(ListingAction.OpenBasket)
                                )
                            }
                        }
                        else -> StateUpdate()
                    }
                }
                is ListingMessage.ListingResult.AddingProductToBasketResultReached -> {
                    (event.response as? Resource2.Data)?.data?.let {
                        // Articles reported as added are merged into the checked set, so existing
                        // checks are kept and duplicates collapse.
                        val selectedArticles = checkedProducts.orEmpty() + it.map { productCountInfo ->
                            productCountInfo.article
                        }
                        StateUpdate(
                            state = copy(checkedProducts = selectedArticles)
                        )
                    } ?: StateUpdate()
                }
                is ListingMessage.ListingResult.AddProductsOrderTopUpInfoReached -> {
                    // The merge result is stored in every case; the inner when only adds a command
                    // or an effect onto that same update.
                    StateUpdate<ShoppingListProductsState, ListingAction, ShoppingListProductsCommand>(state = copy(orderMergeResult = event.orderTopUpResult)).let { resultState ->
                        when (event.orderTopUpResult) {
                            is Resource2.Data -> {
                                // Success and the specific merge failures are saved for later
                                // handling by the result dialog flow, while generic, network and
                                // server failures show a something went wrong action.
                                when (val resultData = event.orderTopUpResult.data) {
                                    is OrderMergeResult.Success -> resultState.copy(
                                        commands = listOf(ShoppingListProductsCommand.SaveOrderTopUpResultForHandling(resultData))
                                    )
                                    is OrderMergeResult.Failed -> when (resultData.error) {
                                        is OrderMergeResult.Failed.Error.Other,
                                        OrderMergeResult.Failed.Error.Unknown,
                                        OrderMergeResult.Failed.Error.Network,
                                        OrderMergeResult.Failed.Error.Server -> resultState.copy(
                                            effects = listOf(ListingAction.ShowSomethingWentWrong)
                                        )
                                        is OrderMergeResult.Failed.Error.IncorrectStore,
                                        is OrderMergeResult.Failed.Error.OrderNotExist,
                                        is OrderMergeResult.Failed.Error.BadRequest,
                                        is OrderMergeResult.Failed.Error.ProductNotFound,
                                        is OrderMergeResult.Failed.Error.MergeError -> resultState.copy(
                                            commands = listOf(ShoppingListProductsCommand.SaveOrderTopUpResultForHandling(resultData))
                                        )
                                    }
                                }
                            }
                            is Resource2.Error -> resultState.copy(
                                effects = listOf(ListingAction.ShowMessage(Text.StringResourceText(R.string.something_went_wrong)))
                            )
                            is Resource2.Loading -> resultState
                        }
                    }
                }
                is ListingMessage.ListingResult.OrderTopUpStatusUpdated -> {
                    // Choosable ids are recomputed only for products already loaded, under the new
                    // status; this local shadows the snapshot taken at the top.
                    val orderTopUpStatus = event.orderTopUpStatus
                    val productsToChooseCondition =
                        listHelper.collectArticleIds(state.products, orderTopUpStatus)

                    // Checks are narrowed to what the new status allows, while productsToChoose
                    // only grows, because the old set is kept and the new ids are added to it.
                    StateUpdate(
                        state = copy(
                            checkedProducts = state.checkedProducts
                                ?.let { ids -> ids.filter(productsToChooseCondition::contains).toSet() },
                            orderTopUpStatus = orderTopUpStatus,
                            productsToChoose = state.productsToChoose + productsToChooseCondition
                        )
                    )
                }
                is ListingMessage.ListingResult.DataReceived -> when (val result = event.data) {
                    is Determinate.RefreshEvent -> StateUpdate(state = copy(progress = result))
                    is Determinate.ErrorEvent -> StateUpdate(
                        state = copy(progress = result),
                        effects = listOf(
                            ListingAction.ShowMessage(
                                when (val e = result.error) {
                                    is ShoppingListException -> e.message?.let(Text::StringText)
                                    else -> e?.toErrorMessageId()?.let { Text.StringResourceText(it) }
                                }
                            )
                        )
                    )
                    is Determinate.ClearEvent -> StateUpdate()
                }
                is ListingMessage.ListingResult.OrderMergeResultSaved -> StateUpdate(
                    effects = listOf(ListingAction.OpenOrderTopUpResultDialog)
                )
            }
        }
    }
}
