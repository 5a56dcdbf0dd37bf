/*
 * Turns user events from the order list screen into state updates, messages for the screen and
 * commands, and does no work itself. reduce casts its two arguments, reads the recommendations
 * paging state, the orders paginator, the set of shown recommended articles and the selected tab
 * once, then branches on the event type. Each branch returns a StateUpdate of three parts: the new
 * state (null keeps the old one), messages for the screen, and commands to run. Orders load
 * through a Get*Orders command chosen by the tab, from page 0 for a fresh list and from
 * currentPage + 1 for the next page. Recommended products are requested in slices of at most 20
 * article ids parsed from the gravity items, and the offset in the recommendations paging state
 * walks through that list from one request to the next.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

import unnamed.AddressState;
import unnamed.ArrayUtils;
import unnamed.Errors;
import unnamed.GravityRecommendation;
import unnamed.GravityRecommendationItem;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.NumberUtils;
import unnamed.PagingState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ResultMappers;
import unnamed.SetPlusElement;
import com.metro.tea.core.reducer.StateUpdate;

/**
 * Keeps no fields, so every result depends only on the state and event passed to reduce.
 */
public final class OrderListActionReducer implements Reducer {

    /**
     * Both arguments are cast without checks, so only an OrderListState and an OrderListUserEvent
     * are accepted; any other type throws ClassCastException. An event subtype that none of the
     * branches handles ends in Errors.noWhenBranchMatched.
     */
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        OrderListState state = (OrderListState) stateObject;
        OrderListEvent.OrderListUserEvent event = (OrderListEvent.OrderListUserEvent) eventObject;
        // These values are read once, so every branch works on the same snapshot of the state it
        // was given.
        PagingState recommendations = state.recommendations;
        OrderListState.OrderHighlightsPaginator paginator = state.orderHighlightsPaginator;
        Set<String> shownRecommendedProductArticles = state.shownRecommendedProductArticles;
        OrdersTabType tab = state.selectedTab;

        if (event instanceof OrderListEvent.OrderListUserEvent.NavigateBack) {
            // Only a message is emitted; the state and the commands stay as they are.
            return new StateUpdate<>(null, ArrayUtils.toList(new OrderListMessage[]{OrderListMessage.NavigateBack.INSTANCE}), null);

        } else if (event instanceof OrderListEvent.OrderListUserEvent.TabSelected) {
            OrdersTabType newTab = ((OrderListEvent.OrderListUserEvent.TabSelected) event).tab;

            // Selecting the tab that is already active returns an empty update, so the list is
            // neither reset nor reloaded.
            if (tab == newTab) {
                return new StateUpdate<>(null, null, null);
            }

            OrderListCommand command;

            // Each tab has its own load command, and it always starts at page 0 because the
            // paginator is replaced below.
            switch (newTab) {
                case All:
                    command = new OrderListCommand.GetAllOrders(0);
                    break;

                case Online:
                    command = new OrderListCommand.GetOnlineOrders(0);
                    break;

                case Offline:
                    command = new OrderListCommand.GetOfflineOrders(0);
                    break;

                // Reached only for an enum value that none of the cases names.
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }

            List<OrderListCommand> cmds = ListFactory.listOf(command);

            String tabAnalyticsName;

            // The analytics name goes into the state copy together with the new tab.
            switch (newTab) {
                case All:
                    tabAnalyticsName = "MyOrdersAll";
                    break;

                case Online:
                    tabAnalyticsName = "MyOrdersOnline";
                    break;

                case Offline:
                    tabAnalyticsName = "MyOrdersOffline";
                    break;

                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }

            // The new tab starts with a fresh paginator, its orders set to Loading and an empty
            // set of shown articles. ArticleShown events for articles already seen under the
            // previous tab are therefore added to the set again.
            EmptySet emptySet = EmptySet.INSTANCE;

            // Each set bit of the last copy$default argument keeps the current value of that field.
            return new StateUpdate<>(
                    OrderListState.copy$default(
                            state,
                            newTab,
                            new OrderListState.OrderHighlightsPaginator(4),
                            new Resource.Loading(0),
                            null,
                            false,
                            null,
                            null,
                            false,
                            emptySet,
                            tabAnalyticsName,
                            null,
                            2257
                    ),
                    null,
                    cmds
            );

        } else {
            // The order number and id are passed on unchanged; opening the details screen is left
            // to whoever handles the message.
            if (event instanceof OrderListEvent.OrderListUserEvent.OpenOrder) {
                OrderListEvent.OrderListUserEvent.OpenOrder it = (OrderListEvent.OrderListUserEvent.OpenOrder) event;
                return new StateUpdate<>(
                        null,
                        ArrayUtils.toList(new OrderListMessage[]{
                                new OrderListMessage.OpenOrderDetails(it.orderNumber, it.orderId)
                        }),
                        null
                );

            } else if (event instanceof OrderListEvent.OrderListUserEvent.PaginationRequested) {
                // No page is requested when the last result reported no more pages, or while a
                // page is still loading, so a scroll event that fires several times during one
                // load sends only one command. Example: currentPage 2, hasMore true and not
                // loading requests page 3.
                if (paginator.hasMore && !paginator.isLoadingNextPage) {
                    int nextPage = paginator.currentPage + 1;

                    OrderListCommand command;

                    switch (tab) {
                        case All:
                            command = new OrderListCommand.GetAllOrders(nextPage);
                            break;

                        case Online:
                            command = new OrderListCommand.GetOnlineOrders(nextPage);
                            break;

                        case Offline:
                            command = new OrderListCommand.GetOfflineOrders(nextPage);
                            break;

                        default:
                            Errors.noWhenBranchMatched();
                            return null;
                    }

                    List<OrderListCommand> cmds = ListFactory.listOf(command);

                    // The paginator copy receives the next page number and true as its loading
                    // flag. That flag keeps the check above from sending another request until a
                    // load result arrives in the load reducer.
                    return new StateUpdate<>(
                            OrderListState.copy$default(
                                    state,
                                    null,
                                    OrderListState.OrderHighlightsPaginator.copy$default(paginator, nextPage, false, true, 2),
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    4091
                            ),
                            null,
                            cmds
                    );

                } else {
                    return new StateUpdate<>(null, null, null);
                }

            } else if (event instanceof OrderListEvent.OrderListUserEvent.RetryClicked) {
                // Retrying is left to the handler of the message; nothing in the state changes
                // here.
                return new StateUpdate<>(null, ArrayUtils.toList(new OrderListMessage[]{OrderListMessage.Retry.INSTANCE}), null);

            } else if (event instanceof OrderListEvent.OrderListUserEvent.RecommendationsUpdateHandled) {
                // Only the recommendations paging state is rebuilt from its current value; no
                // gravity or list is passed, and no messages or commands are sent.
                return new StateUpdate<>(
                        OrderListState.copy$default(
                                state,
                                null,
                                null,
                                null,
                                PagingState.copy$default(recommendations, null, null, 0, false, 23),
                                false,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                4079
                        ),
                        null,
                        null
                );

            } else if (event instanceof OrderListEvent.OrderListUserEvent.ProductsRequested) {
                // The offset is the index of the first parsed article id not yet requested, for
                // example 20 after the first slice.
                int nextPage = recommendations.offset;

                // While a products resource is still Loading, no second request is sent, so the
                // same slice is not asked for twice.
                if (recommendations.recommendations instanceof Resource.Loading) {
                    return new StateUpdate<>(null, null, null);
                }

                AddressState userAddress = state.address;

                // Products cannot be requested without an address that yields an integer id, so in
                // both cases the event is dropped.
                if (userAddress == null) {
                    return new StateUpdate<>(null, null, null);
                }

                Integer addressId = IntegerResultMapper.toInteger(userAddress);

                if (addressId == null) {
                    return new StateUpdate<>(null, null, null);
                }

                int intAddressId = addressId;

                GravityRecommendation gravity = ResultMappers.getOptionalValue(recommendations.gravity);
                List<GravityRecommendationItem> gravityItems;
                ArrayList<Integer> productAvailabilities;

                // toIntOrNull skips article ids that are not numeric text, so the id list can be
                // shorter than the gravity items, and offsets count parsed ids only.
                if (gravity != null && (gravityItems = gravity.items) != null) {
                    productAvailabilities = new ArrayList<>();
                    for (GravityRecommendationItem item : gravityItems) {
                        Integer articleId = StringsKt.toIntOrNull(item.articleId);
                        if (articleId != null) {
                            productAvailabilities.add(articleId);
                        }
                    }
                } else {
                    productAvailabilities = null;
                }

                // Stops once every parsed id has been requested. With 40 ids and offset 40 nothing
                // is sent; with 45 ids the next slice holds ids 41 to 45.
                if (NumberUtils.orZero(productAvailabilities != null ? Integer.valueOf(productAvailabilities.size()) : null) <= nextPage) {
                    return new StateUpdate<>(null, null, null);

                } else {
                    if (productAvailabilities != null) {
                        // drop followed by take selects the window from offset to offset + 20.
                        // Offset 20 over 45 ids gives ids 21 to 40, a slice of 20.
                        List nextProductsSlice = CollectionsKt.drop(productAvailabilities, nextPage);

                        if (nextProductsSlice == null) {
                            return new StateUpdate<>(null, null, null);

                        } else {
                            List<Integer> listOfListsChunked = CollectionsKt.take(
                                    (Iterable) nextProductsSlice,
                                    20
                            );

                            if (listOfListsChunked == null) {
                                return new StateUpdate<>(null, null, null);
                            }

                            ArrayList searchQuery = ProductListingFilters.buildArticleFilters(listOfListsChunked, true);

                            // The copy receives nextPage + 20 as the offset even when the slice is
                            // shorter. With 45 ids, the slice from offset 40 holds 5 ids and the
                            // offset becomes 60, so the next request stops at the size check. The
                            // command carries the actual slice size, 5.
                            return new StateUpdate<>(
                                    OrderListState.copy$default(
                                            state,
                                            null,
                                            null,
                                            null,
                                            PagingState.copy$default(
                                                    recommendations,
                                                    null,
                                                    null,
                                                    nextPage + 20,
                                                    true,
                                                    19
                                            ),
                                            false,
                                            null,
                                            null,
                                            false,
                                            null,
                                            null,
                                            null,
                                            4079
                                    ),
                                    null,
                                    ListFactory.listOf(
                                            new OrderListCommand.GetProductsByArticles(
                                                    searchQuery,
                                                    intAddressId,
                                                    listOfListsChunked.size()
                                            )
                                    )
                            );

                        }
                    } else {
                        return new StateUpdate<>(null, null, null);
                    }
                }
            } else if (event instanceof OrderListEvent.OrderListUserEvent.RecommendationSliderChanged) {
                // Only the slider becoming visible changes the state; an event that hides it is
                // ignored here.
                return ((OrderListEvent.OrderListUserEvent.RecommendationSliderChanged) event).isShown
                        ? new StateUpdate<>(
                        OrderListState.copy$default(state, null, null, null, null, false, null, null, true, null, null, null, 3839),
                        null,
                        null
                )
                        : new StateUpdate<>(null, null, null);

            } else {
                if (event instanceof OrderListEvent.OrderListUserEvent.RecommendationClicked) {
                    OrderListEvent.OrderListUserEvent.RecommendationClicked it = (OrderListEvent.OrderListUserEvent.RecommendationClicked) event;

                    // The source label joins the stored screen name and the slot id with an
                    // underscore, so a screen name N and slot 3 give N_3.
                    AnalyticsProductSource productSource = new AnalyticsProductSource(
                            "Recoms",
                            state.recommendationsCardAnalyticsScreenName + "_" + it.slotId
                    );

                    return new StateUpdate<>(
                            null,
                            ArrayUtils.toList(new OrderListMessage[]{
                                    new OrderListMessage.OpenRecommendedProduct(it.article, productSource)
                            }),
                            null
                    );

                } else if (event instanceof OrderListEvent.OrderListUserEvent.ReloadRequested) {
                    // Reload keeps the current tab but starts again from page 0, with a fresh
                    // paginator and the orders set to Loading. This is the same reset as
                    // TabSelected, except that the tab, the shown-article set and the analytics
                    // name are not passed.
                    OrderListCommand command;

                    switch (tab) {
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

                    List<OrderListCommand> cmds = ListFactory.listOf(command);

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
                                    false,
                                    null,
                                    null,
                                    null,
                                    4051
                            ),
                            null,
                            cmds
                    );

                } else if (event instanceof OrderListEvent.OrderListUserEvent.CardHolderVisibilityChanged) {
                    // Hiding the card holder section empties the shown-article set, so articles
                    // count as new once it is visible again. Showing the section changes no state
                    // and only requests the card holder id.
                    if (!((OrderListEvent.OrderListUserEvent.CardHolderVisibilityChanged) event).isVisible) {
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
                                        false,
                                        EmptySet.INSTANCE,
                                        null,
                                        null,
                                        3327
                                ),
                                null,
                                null
                        );

                    } else {
                        return new StateUpdate<>(
                                null,
                                null,
                                ArrayUtils.toList(new OrderListCommand[]{OrderListCommand.GetCardHolderId.INSTANCE})
                        );
                    }
                } else if (!(event instanceof OrderListEvent.OrderListUserEvent.ScreenAppeared) &&
                        !(event instanceof OrderListEvent.OrderListUserEvent.ScreenDisappeared)) {

                    // ArticleShown is the last event handled here; any type not listed above
                    // reaches noWhenBranchMatched.
                    if (event instanceof OrderListEvent.OrderListUserEvent.ArticleShown) {
                        OrderListEvent.OrderListUserEvent.ArticleShown it = (OrderListEvent.OrderListUserEvent.ArticleShown) event;

                        // An article is added only on its first visible event. A repeat, or an
                        // event with isShown false, returns an empty update, so the set holds each
                        // article once and the state is not copied needlessly.
                        if (it.isShown && !shownRecommendedProductArticles.contains(it.article)) {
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
                                            false,
                                            SetPlusElement.plus(shownRecommendedProductArticles, it.article),
                                            null,
                                            null,
                                            3583
                                    ),
                                    null,
                                    null
                            );

                        } else {
                            return new StateUpdate<>(null, null, null);
                        }
                    }

                    Errors.noWhenBranchMatched();
                    return null;

                } else {
                    return new StateUpdate<>(null, null, null);
                }
            }
        }
    }
}
