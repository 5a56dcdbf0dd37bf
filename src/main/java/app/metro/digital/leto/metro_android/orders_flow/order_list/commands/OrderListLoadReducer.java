/*
 * Folds the results of finished commands back into the order list state: the address, the basket,
 * the card holder, pages of orders and recommendation data. reduce branches on the result event.
 * The three order result events unwrap their paged batch into a plain list resource and pass it to
 * buildLoadResult, which merges pages, updates the paginator and chooses between replacing the
 * list with an error and keeping it while showing a pagination error message. Recommendations
 * arrive in two steps: GravityLoaded turns the gravity items into up to 20 article ids and issues
 * GetProductsByArticles, then RecommendationsLoaded appends the returned products to the list
 * already held. A new card holder id restarts the current tab from page 0, the same reset the
 * action reducer applies on ReloadRequested.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.orders_flow.domain.model.exception.EmptyOrderListException;
import app.metro.digital.leto.metro_android.orders_flow.error_handler.OrdersGraphQLException;
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import unnamed.AddressState;
import unnamed.BasketReducer;
import unnamed.BasketResponse;
import unnamed.Errors;
import unnamed.GravityRecommendation;
import unnamed.GravityRecommendationItem;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.NumberUtils;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import unnamed.OrderDto;
import unnamed.OrderLine;
import unnamed.OrdersPaginationBatch;
import unnamed.PagingState;
import unnamed.ProductSummary;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultMappers;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

/**
 * Apart from the injected basketCountUpdater it holds no fields, so results depend only on the
 * arguments to reduce.
 */
public final class OrderListLoadReducer implements Reducer {

    public final BasketReducer basketCountUpdater;

    public OrderListLoadReducer(BasketReducer basketCountUpdater) {
        this.basketCountUpdater = basketCountUpdater;
    }

    /**
     * Both arguments are cast without checks, so only an OrderListState and an
     * OrderListResultEvent are accepted; result types that no branch handles fall to
     * Errors.noWhenBranchMatched at the end.
     */
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        OrderListState state = (OrderListState) stateObject;
        OrderListEvent.OrderListResultEvent event = (OrderListEvent.OrderListResultEvent) eventObject;
        // The recommendations resource is read once and then serves as the old list when new
        // products arrive or a product load fails.
        PagingState recommendationState = state.recommendations;
        Resource<RecommendationList> recommendationsResource = recommendationState.recommendations;

        // Only the address is replaced; this branch issues no command and does not reload orders
        // or recommendations.
        if (event instanceof OrderListEvent.OrderListResultEvent.AddressUpdated) {
            // Each set bit of the last copy$default argument keeps the current value of that field.
            return new StateUpdate<>(
                    OrderListState.copy$default(state, null, null, null, null, false,
                            ((OrderListEvent.OrderListResultEvent.AddressUpdated) event).address,
                            null, false, null, null, null, 4031), null, null);

        } else if (event instanceof OrderListEvent.OrderListResultEvent.ProductCountUpdated) {
            // BasketReducer.addProduct combines the increment with the current product count, and
            // the result replaces that count.
            ProductCountInfo incrementInfo = ((OrderListEvent.OrderListResultEvent.ProductCountUpdated) event).incrementInfo;
            return new StateUpdate<>(
                    OrderListState.copy$default(
                            state,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            BasketReducer.addProduct(
                                    state.productsCount,
                                    incrementInfo
                            ),
                            false, null, null, null, 3967),
                    null,
                    null
            );

        } else if (event instanceof OrderListEvent.OrderListResultEvent.BasketLoaded) {
            Resource<Optional<BasketResponse>> response = ((OrderListEvent.OrderListResultEvent.BasketLoaded) event).response;

            // A Loading basket result is ignored, so the last known basket stays in the state
            // until Data or an Error replaces it.
            if (response instanceof Resource.Loading) {
                return new StateUpdate<>(null, null, null);

            } else {
                return new StateUpdate<>(
                        OrderListState.copy$default(
                                state,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                response,
                                false, null, null, null, 3967
                        ),
                        null,
                        null
                );
            }
        } else if (event instanceof OrderListEvent.OrderListResultEvent.CardHolderLoaded) {
            OrderListEvent.OrderListResultEvent.CardHolderLoaded cardHolderLoaded = (OrderListEvent.OrderListResultEvent.CardHolderLoaded) event;

            // The stored and incoming ids are compared as plain strings below.
            String currentId = ResultMappers.getOptionalValue(state.cardHolderId);
            String newId = ResultMappers.getOptionalValue(cardHolderLoaded.cardholderId);
            Resource<Optional<String>> cardholderId = cardHolderLoaded.cardholderId;

            if (cardholderId instanceof Resource.Loading) {
                return new StateUpdate<>(null, null, null);

            } else if (currentId == null) {
                return new StateUpdate<>(
                        OrderListState.copy$default(
                                state,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                false, null, null, cardholderId, 2047
                        ),
                        null,
                        null
                );

            } else if (!currentId.equals(newId)) {
                OrderListCommand command;

                switch (state.selectedTab) {
                    case All:
                        command = new OrderListCommand.GetAllOrders(0);
                        break;

                    case Online:
                        command = new OrderListCommand.GetOnlineOrders(0);
                        break;

                    case Offline:
                        command = new OrderListCommand.GetOfflineOrders(0);
                        break;

                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }

                return new StateUpdate<>(
                        OrderListState.copy$default(
                                state,
                                null,
                                new OrderListState.OrderHighlightsPaginator(4),
                                new Resource.Loading(0),
                                null,
                                false,
                                null,
                                null,
                                false, null, null, cardholderId, 2003
                        ),
                        null,
                        ListFactory.listOf(command)
                );

            } else {
                return new StateUpdate<>(null, null, null);
            }
        } else if (event instanceof OrderListEvent.OrderListResultEvent.ProductsLoaded) {
            // All three order result events follow one pattern: a Data batch becomes Data of its
            // items with the same timestamp, Loading and Error pass through unchanged, and any
            // other type ends in noWhenBranchMatched.
            Resource<OrdersPaginationBatch<ProductSummary>> productsResource = ((OrderListEvent.OrderListResultEvent.ProductsLoaded) event).products;
            Resource mappedResource;

            if (!(productsResource instanceof Resource.Loading)) {
                if (productsResource instanceof Resource.Data) {
                    // Any throwable raised while reading the batch becomes an Error with the batch
                    // timestamp, so a malformed batch reaches buildLoadResult as a failed load
                    // instead of escaping the reducer.
                    try {
                        List items = ((OrdersPaginationBatch) ((Resource.Data) productsResource).data).items;
                        long timestamp = ((Resource.Data) productsResource).timestamp;
                        mappedResource = new Resource.Data<>(timestamp, items);
                    } catch (Throwable e) {
                        mappedResource = new Resource.Error(((Resource.Data) productsResource).timestamp, e);
                    }
                } else {
                    if (!(productsResource instanceof Resource.Error)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    mappedResource = productsResource;
                }
            } else {
                mappedResource = productsResource;
            }

            // hasMore comes from the batch only when the resource holds a success value; otherwise
            // false is passed.
            OrdersPaginationBatch batch = ResultMappers.getSuccessValue(productsResource);

            return buildLoadResult(
                    state,
                    mappedResource,
                    NumberUtils.orFalse(batch != null ? Boolean.valueOf(batch.hasMore) : null)
            );
        } else if (event instanceof OrderListEvent.OrderListResultEvent.OnlineOrdersLoaded) {
            // Same unwrapping as for products, applied to batches of OrderDto.
            Resource<OrdersPaginationBatch<OrderDto>> ordersResource = ((OrderListEvent.OrderListResultEvent.OnlineOrdersLoaded) event).orders;
            Resource mappedResource;

            if (!(ordersResource instanceof Resource.Loading)) {
                if (ordersResource instanceof Resource.Data) {
                    try {
                        List items = ((OrdersPaginationBatch) ((Resource.Data) ordersResource).data).items;
                        long timestamp = ((Resource.Data) ordersResource).timestamp;
                        mappedResource = new Resource.Data<>(timestamp, items);
                    } catch (Throwable e) {
                        mappedResource = new Resource.Error(((Resource.Data) ordersResource).timestamp, e);
                    }
                } else {
                    if (!(ordersResource instanceof Resource.Error)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    mappedResource = ordersResource;
                }
            } else {
                mappedResource = ordersResource;
            }

            OrdersPaginationBatch batch = ResultMappers.getSuccessValue(ordersResource);

            return buildLoadResult(
                    state,
                    mappedResource,
                    NumberUtils.orFalse(batch != null ? Boolean.valueOf(batch.hasMore) : null)
            );

        } else if (event instanceof OrderListEvent.OrderListResultEvent.OrdersLoaded) {
            // Same unwrapping again, applied to batches of OrderLine.
            Resource<OrdersPaginationBatch<OrderLine>> name = ((OrderListEvent.OrderListResultEvent.OrdersLoaded) event).orders;
            Resource mappedResource;

            if (!(name instanceof Resource.Loading)) {
                if (name instanceof Resource.Data) {
                    try {
                        List items = ((OrdersPaginationBatch) ((Resource.Data) name).data).items;
                        long timestamp = ((Resource.Data) name).timestamp;
                        mappedResource = new Resource.Data<>(timestamp, items);
                    } catch (Throwable e) {
                        mappedResource = new Resource.Error(((Resource.Data) name).timestamp, e);
                    }
                } else {
                    if (!(name instanceof Resource.Error)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    mappedResource = name;
                }
            } else {
                mappedResource = name;
            }

            OrdersPaginationBatch batch = ResultMappers.getSuccessValue(name);

            return buildLoadResult(
                    state,
                    mappedResource,
                    NumberUtils.orFalse(batch != null ? Boolean.valueOf(batch.hasMore) : null)
            );
        } else if (event instanceof OrderListEvent.OrderListResultEvent.GravityLoaded) {
            OrderListEvent.OrderListResultEvent.GravityLoaded gravityLoaded = (OrderListEvent.OrderListResultEvent.GravityLoaded) event;
            AddressState address = state.address;

            // Requesting products needs an address and an integer address id. If either is
            // missing, the fallback at the end stores an IllegalArgumentException error in both
            // the gravity slot and the products slot.
            if (address != null) {
                Integer addressId = IntegerResultMapper.toInteger(address);

                if (addressId != null) {
                    int intAddressId = addressId;
                    GravityRecommendation gravity = ResultMappers.getOptionalValue(gravityLoaded.gravity);
                    List<GravityRecommendationItem> gravityItems;
                    List<Integer> articleIds;

                    // Non-numeric article ids are dropped, as in the action reducer's
                    // ProductsRequested, so offsets over this list count parsed ids only.
                    if (gravity != null && (gravityItems = gravity.items) != null) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (GravityRecommendationItem item : gravityItems) {
                            Integer articleId = StringsKt.toIntOrNull(item.articleId);
                            if (articleId != null) {
                                ids.add(articleId);
                            }
                        }
                        articleIds = ids;
                    } else {
                        articleIds = null;
                    }

                    // A non-null gravity list together with an address id above zero starts the
                    // first product request.
                    if (articleIds != null && intAddressId > 0) {
                        ArrayList searchQuery = ProductListingFilters.buildArticleFilters(
                                CollectionsKt.take(articleIds, 20),
                                true
                        );
                        // The paging copy receives the gravity result, Loading for the products
                        // and 20 as the offset, so the next ProductsRequested begins after this
                        // first slice.
                        OrderListState newState = OrderListState.copy$default(
                                state,
                                null,
                                null,
                                null,
                                PagingState.copy$default(recommendationState, gravityLoaded.gravity, new Resource.Loading(0), 20, false, 24),
                                false,
                                null,
                                null,
                                false, null, null, null, 4079
                        );
                        // The count is the size of the first slice: 7 ids give 7, and 45 ids give
                        // 20.
                        int size = articleIds.size();
                        List commands = ListFactory.listOf(
                                new OrderListCommand.GetProductsByArticles(searchQuery, intAddressId, size > 20 ? 20 : size)
                        );
                        return new StateUpdate<>(newState, null, commands);
                    }

                    // Reached when there is no gravity id list or the address id is 0 or less. An
                    // Error gravity result is stored together with a products Error carrying the
                    // same throwable.
                    Resource<Optional<GravityRecommendation>> gravityResource = gravityLoaded.gravity;

                    if (gravityResource instanceof Resource.Error) {
                        return new StateUpdate<>(
                                OrderListState.copy$default(
                                        state,
                                        null,
                                        null,
                                        null,
                                        PagingState.copy$default(
                                                recommendationState,
                                                gravityResource,
                                                new Resource.Error(((Resource.Error) gravityResource).error),
                                                0,
                                                false,
                                                28
                                        ),
                                        false,
                                        null,
                                        null,
                                        false, null, null, null, 4079
                                ), null, null);
                    }

                    // Any other gravity result, such as Loading or a value with no items, is
                    // stored while the products stay Loading and no request is sent.
                    return new StateUpdate<>(
                            OrderListState.copy$default(
                                    state,
                                    null,
                                    null,
                                    null,
                                    PagingState.copy$default(recommendationState, gravityResource, new Resource.Loading(0), 0, false, 28),
                                    false,
                                    null,
                                    null,
                                    false, null, null, null, 4079
                            ), null, null);
                }
            }

            // Fallback for a missing address or address id; no command is issued.
            return new StateUpdate<>(
                    OrderListState.copy$default(
                            state,
                            null,
                            null,
                            null,
                            PagingState.copy$default(
                                    recommendationState,
                                    new Resource.Error(new IllegalArgumentException()),
                                    new Resource.Error(new IllegalArgumentException()),
                                    0,
                                    false,
                                    28
                            ),
                            false,
                            null,
                            null,
                            false, null, null, null, 4079
                    ), null, null);

        } else if (event instanceof OrderListEvent.OrderListResultEvent.RecommendationsLoaded) {
            Resource<List<Product>> products = ((OrderListEvent.OrderListResultEvent.RecommendationsLoaded) event).recommendations;

            // New products are appended after those already held, so each slice requested by
            // ProductsRequested extends the list: 20 old plus 5 new give 25 items. A missing old
            // or new list counts as empty, and the merged list is tagged DYNAMIC.
            if (products instanceof Resource.Data) {
                RecommendationList oldGravity = ResultMappers.getSuccessValue(recommendationsResource);

                List oldProducts;

                if (oldGravity != null) {
                    oldProducts = oldGravity.items;

                } else {
                    oldProducts = null;
                }

                List oldList = oldProducts != null ? oldProducts : EmptyList.INSTANCE;

                List<Product> newProducts = ResultMappers.getSuccessValue(products);

                List list1 = newProducts != null ? newProducts : EmptyList.INSTANCE;

                return new StateUpdate<>(OrderListState.copy$default(
                        state,
                        null,
                        null,
                        null,
                        PagingState.copy$default(
                                recommendationState,
                                null,
                                new Resource.Data<>(new RecommendationList(
                                        CollectionsKt.plus((Collection) oldList, (Iterable) list1),
                                        RecommendationList.Type.DYNAMIC
                                )),
                                0,
                                false,
                                13
                        ),
                        false,
                        null,
                        null,
                        false, null, null, null, 4079
                ), null, null);

            } else if (products instanceof Resource.Error) {
                // On failure the existing list is kept when it has items, so a failed later slice
                // does not remove products already loaded. Only when there were no earlier
                // products does the error replace the list.
                RecommendationList oldGravityObject = ResultMappers.getSuccessValue(recommendationsResource);

                Collection oldGravity;

                if (oldGravityObject != null) {
                    oldGravity = oldGravityObject.items;

                } else {
                    oldGravity = null;
                }

                Resource.Error error = (Resource.Error) products;

                return new StateUpdate<>(OrderListState.copy$default(
                        state,
                        null,
                        null,
                        null,
                        PagingState.copy$default(
                                recommendationState,
                                null,
                                (oldGravity == null || oldGravity.isEmpty())
                                        ? new Resource.Error(error.error)
                                        : recommendationsResource,
                                0,
                                false,
                                13
                        ),
                        false,
                        null,
                        null,
                        false, null, null, null, 4079
                ), null, null);

            } else {
                // A Loading product result changes nothing.
                if (products instanceof Resource.Loading) {
                    return new StateUpdate<>(null, null, null);
                }

                Errors.noWhenBranchMatched();
                return null;
            }
        }

        Errors.noWhenBranchMatched();
        return null;
    }

    /**
     * Shared by the three order result events: loadResource already holds a plain list, and
     * hasMore tells whether the batch reported further pages. The paginator's currentPage decides
     * whether a result starts the list (page 0) or extends it.
     */
    public static StateUpdate buildLoadResult(
            OrderListState oldState,
            Resource loadResource,
            boolean hasMore
    ) {
        if (loadResource instanceof Resource.Loading) {
            // The paginator copy receives true as its loading flag while the load runs.
            OrderListState.OrderHighlightsPaginator paginator = oldState.orderHighlightsPaginator;

            // Later pages keep the already loaded orders visible while loading.
            Resource state = paginator.currentPage != 0 ? oldState.orderHighlights : loadResource;

            return new StateUpdate<>(
                    OrderListState.copy$default(
                            oldState,
                            null,
                            OrderListState.OrderHighlightsPaginator.copy$default(paginator, 0, false, true, 3),
                            state,
                            null,
                            false,
                            null,
                            null,
                            false, null, null, null, 4083
                    ), null, null);

        } else if (loadResource instanceof Resource.Data) {
            List receivedItems = (List) ((Resource.Data) loadResource).data;

            Resource<List<OrderLine>> currentPaginatorState = oldState.orderHighlights;

            OrderListState.OrderHighlightsPaginator paginator = oldState.orderHighlightsPaginator;

            // On page 0 the old list is discarded, so after a tab change, a reload or a card
            // holder change the list holds no orders from before the reset.
            if (paginator.currentPage == 0) {
                currentPaginatorState = null;
            }

            List currentList;

            if (currentPaginatorState != null) {
                currentList = ResultMappers.getSuccessValue(currentPaginatorState);

            } else {
                currentList = null;
            }

            // The received page is appended to the current list. With 10 orders held on a later
            // page and 10 received, the list becomes 20; on page 0 it is just the 10 received.
            List mergedList = CollectionsKt.plus(
                    (Collection) (currentList != null ? currentList : EmptyList.INSTANCE),
                    (Iterable) receivedItems
            );

            Resource.Data loadResourceResult = new Resource.Data<>(mergedList);

            // The paginator copy records hasMore from the batch and clears the loading flag, which
            // lets the PaginationRequested check in the action reducer send the next page.
            return new StateUpdate<>(
                    OrderListState.copy$default(
                            oldState,
                            null,
                            OrderListState.OrderHighlightsPaginator.copy$default(paginator, 0, hasMore, false, 1),
                            loadResourceResult,
                            null,
                            false,
                            null,
                            null,
                            false, null, null, null, 4083
                    ), null, null);

        } else if (loadResource instanceof Resource.Error) {
            Resource<List<OrderLine>> currentPaginatorState = oldState.orderHighlights;

            OrderListState.OrderHighlightsPaginator paginator = oldState.orderHighlightsPaginator;

            // A failed load while orders are already held keeps them. The paginator stops loading,
            // a flag is set to true and a pagination error message is emitted, so the orders shown
            // stay in place.
            if (currentPaginatorState instanceof Resource.Data && !((Collection) ((Resource.Data) currentPaginatorState).data).isEmpty()) {
                return new StateUpdate<>(
                        OrderListState.copy$default(
                                oldState,
                                null,
                                OrderListState.OrderHighlightsPaginator.copy$default(paginator, 0, false, false, 3),
                                null,
                                null,
                                true,
                                null,
                                null,
                                false, null, null, null, 4059
                        ),
                        ListFactory.listOf(
                                new OrderListMessage.ShowPaginationError(
                                        new Text.StringResourceText(R.string.orders_pagination_error, null, 2, null)
                                )
                        ),
                        null
                );

            } else {
                // With no orders held, the error replaces the orders list instead.
                Throwable throwable = ((Resource.Error) loadResource).error;
                List commands = null;
                // An OrdersGraphQLException.EmptyResponse is reported as EmptyOrderListException,
                // the recommendations are set to Loading, and a ChooseCompanies command receives
                // the address id converted to text.
                boolean emptyOrderListError = throwable instanceof OrdersGraphQLException.EmptyResponse;

                if (emptyOrderListError) {
                    AddressState address = oldState.address;
                    commands = ListFactory.listOf(
                            new OrderListCommand.ChooseCompanies(
                                    String.valueOf(address != null ? IntegerResultMapper.toInteger(address) : null)
                            )
                    );
                }

                PagingState recommendations = oldState.recommendations;

                // Other errors keep the current recommendations resource. In both cases the
                // paginator copy clears the loading flag, and the orders resource becomes an
                // Error.
                return new StateUpdate<>(
                        OrderListState.copy$default(
                                oldState,
                                null,
                                OrderListState.OrderHighlightsPaginator.copy$default(paginator, 0, false, false, 3),
                                !(loadResource instanceof Resource.Loading)
                                        && !(loadResource instanceof Resource.Data)
                                        ? new Resource.Error(
                                        emptyOrderListError
                                                ? new EmptyOrderListException()
                                                : throwable
                                )
                                        : loadResource,
                                PagingState.copy$default(
                                        recommendations,
                                        null,
                                        emptyOrderListError
                                                ? new Resource.Loading(0)
                                                : recommendations.recommendations,
                                        0,
                                        false,
                                        29
                                ),
                                false,
                                null,
                                null,
                                false, null, null, null, 4067
                        ),
                        null,
                        commands
                );
            }

        } else {
            // Any other resource type ends in noWhenBranchMatched, and the method returns null.
            Errors.noWhenBranchMatched();
            return null;
        }
    }
}
