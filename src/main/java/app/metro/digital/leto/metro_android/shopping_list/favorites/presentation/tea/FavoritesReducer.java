/*
 * Turns the current FavoriteProductsState and one UI action into a StateUpdate of (new state,
 * effects, commands), where null means no change for that part. Paging and refresh build a
 * GetProducts command from three inputs: the store id taken from the address, the shopping-list id
 * taken from listInfo, and the selected filter. Both are skipped while products are loading.
 * Screen visibility and navigation actions emit paired subscribe and unsubscribe commands, which
 * CommandTransformer tracks in its two disposable groups. Click actions mostly emit navigation or
 * dialog effects. An action with no branch is handed to MultiAdapter2.throwNoWhenBranch.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea;

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import unnamed.AddressState;
import unnamed.AddressStates;
import unnamed.FavoriteProductsState;
import unnamed.FilterQuery;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.Lists;
import unnamed.MultiAdapter2;
import unnamed.NumberUtils;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.ShoppingListProducts;
import unnamed.ShoppingListWithProducts;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.StateUpdates;

import www.metro.com.R;

public final class FavoritesReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object event) {
        FavoriteProductsState favoriteProductsState = (FavoriteProductsState) state;
        FavoritesMsg.UiAction uiAction = (FavoritesMsg.UiAction) event;
        Resource2<ShoppingListProducts> shoppingListProducts = favoriteProductsState.shoppingListProducts;
        AddressState address = favoriteProductsState.address;
        ShoppingListWithProducts listInfo = favoriteProductsState.listInfo;
        // Default no-op update, returned by any branch that sets nothing else, for example
        // OpenSettingsClicked without listInfo.
        StateUpdate stateUpdate = new StateUpdate(null, null, null);
        if (uiAction instanceof FavoritesMsg.UiAction.OnLoadNextPage) {
            SelectedFilter selectedFilter = favoriteProductsState.selectedFilter;
            Integer integer = null;
            Integer obj;
            if (address != null) {
                obj = AddressStates.getStoreId(address);
            } else {
                obj = null;
            }
            Integer numValueOf = listInfo != null ? listInfo.shoppingListInfo.id : null;
            // Paging needs both ids, and the Loading check stops a second page request while one
            // is already in flight.
            if (numValueOf != null && obj != null && !(shoppingListProducts instanceof Resource2.Loading)) {
                ShoppingListProducts successValue = ResultMappers.getSuccessValue(shoppingListProducts);
                if (successValue != null) {
                    integer = Integer.valueOf(successValue.total);
                }
                // A missing total counts as zero. With total 45 and offset 40 a request is sent
                // for offset 40. With offset 45 nothing is sent, because 45 > 45 is false.
                if (NumberUtils.orZero(integer) > favoriteProductsState.offset) {
                    // Every filter argument is derived from the current selectedFilter, so the
                    // next page uses the same filtering and sorting as the pages already shown.
                    List commands = ListUtils.listOf(new FavoriteProductsCommand.GetProducts(numValueOf.intValue(), new FilterQuery(obj.intValue(), favoriteProductsState.offset, ProductListingFilters.buildListingFilters(null, selectedFilter), ProductListingFilters.buildAttributeFilters(selectedFilter), selectedFilter.isEshop(), selectedFilter.isGurman(), Boolean.FALSE, selectedFilter.getSortOrDefault(false, true, null), selectedFilter.isPromo(), selectedFilter.isPriceLevels())));
                    stateUpdate = StateUpdates.create(commands, null, null, commands);
                }
            }
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnPullToRefreshAction) {
            Integer numValueOf2 = address != null ? AddressStates.getStoreId(address) : null;
            Integer obj2;
            if (listInfo != null) {
                obj2 = Integer.valueOf(listInfo.shoppingListInfo.id);
            } else {
                obj2 = null;
            }
            if (numValueOf2 != null && obj2 != null && !(shoppingListProducts instanceof Resource2.Loading)) {
                // The copied state carries an empty list and a Loading resource, so a second
                // refresh arriving before the response fails the Loading check above.
                FavoriteProductsState refreshedState = FavoriteProductsState.copy$default(favoriteProductsState, false, null, null, 0, EmptyList.INSTANCE, new Resource2.Loading(0), null, 0, false, null, null, 7967);
                SelectedFilter refreshedFilter = refreshedState.selectedFilter;
                // The offset and filter are read from the copied state, not the old one, and the
                // cache command is listed before GetProducts.
                List commands = Lists.listOf(new FavoriteProductsCommand[]{new FavoriteProductsCommand.UpdateShoppingListCache(obj2.intValue()), new FavoriteProductsCommand.GetProducts(obj2.intValue(), new FilterQuery(numValueOf2.intValue(), refreshedState.offset, ProductListingFilters.buildListingFilters(null, refreshedFilter), ProductListingFilters.buildAttributeFilters(refreshedFilter), refreshedFilter.isEshop(), refreshedFilter.isGurman(), Boolean.FALSE, refreshedFilter.getSortOrDefault(false, true, null), refreshedFilter.isPromo(), refreshedFilter.isPriceLevels()))});
                stateUpdate = new StateUpdate(refreshedState, null, commands);
            } else {
                // When no request can be made the loader is still hidden; otherwise the
                // pull-to-refresh spinner would stay visible.
                stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{FavoritesEffect.HidePullToRefreshLoader.INSTANCE}), null);
            }
        } else if (uiAction instanceof FavoritesMsg.UiAction.OpenSettingsClicked) {
            if (listInfo != null) {
                stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.OpenSettings(listInfo.shoppingListInfo.id)}), null);
            }
        } else if (uiAction instanceof FavoritesMsg.UiAction.OpenCatalogClicked) {
            stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{FavoritesEffect.OpenCatalog.INSTANCE}), null);
        } else if (uiAction instanceof FavoritesMsg.UiAction.OpenFilterClicked) {
            if (listInfo != null) {
                // The filter screen receives the same filtersKey that SubscribeToFilters watches,
                // along with the list id, so filters chosen there reach this screen through the
                // filter stream.
                stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.OpenFilters(new ListingInfo("", "", null, CategoryType.FAVORITES, favoriteProductsState.filtersKey, "", false, null, null, Integer.valueOf(listInfo.shoppingListInfo.id), false, null, false, null, 15748, null))}), null);
            }
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnNotifyArrivalClicked) {
            ProductViewItem product = ((FavoritesMsg.UiAction.OnNotifyArrivalClicked) uiAction).product;
            // The final flag is false here and true in the coming-soon branch below; that flag is
            // the only difference between the two dialogs.
            stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.ShowNotifyArrivalDialog(product.getProduct().id, product.getProduct().title, false)}), null);
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnNotifyComingSoonClicked) {
            ProductViewItem product2 = ((FavoritesMsg.UiAction.OnNotifyComingSoonClicked) uiAction).product;
            stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.ShowNotifyArrivalDialog(product2.getProduct().id, product2.getProduct().title, true)}), null);
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnOpenProductDetailsClicked) {
            // Joins the tab's analytics name and the list name with '_'. For example "fav" and
            // "Weekly" give "fav_Weekly". Without listInfo, StringBuilder appends the text "null".
            String source = new StringBuilder().append(favoriteProductsState.tabName.getAnalyticsName()).append('_').append(listInfo != null ? listInfo.shoppingListInfo.name : null).toString();
            stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.OpenProductDetails(((FavoritesMsg.UiAction.OnOpenProductDetailsClicked) uiAction).product.getArticle(), new AnalyticsProductSource("Favourites", source))}), null);
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnDisableOrderTopUpClicked) {
            stateUpdate = new StateUpdate(null, null, ListFactory.toList(new FavoriteProductsCommand[]{FavoriteProductsCommand.DisableOrderTopUp.INSTANCE}));
        } else if (uiAction instanceof FavoritesMsg.UiAction.OnAddToCartClicked) {
            // Adding to the cart changes nothing here.
            stateUpdate = new StateUpdate(null, null, null);
        } else {
            if (uiAction instanceof FavoritesMsg.UiAction.OnScreenIsActiveChanged) {
                boolean screenIsActive = ((FavoritesMsg.UiAction.OnScreenIsActiveChanged) uiAction).screenIsActive;
                // Copy of the state that takes the new active flag from the action; the command
                // list is built separately below.
                FavoriteProductsState fragmentsState = FavoriteProductsState.copy$default(favoriteProductsState, screenIsActive, null, null, 0, null, null, null, 0, false, null, null, 8189);
                ListBuilder builder = ListUtils.createListBuilder();
                // Becoming active subscribes to favourites and then to filters. Becoming inactive
                // unsubscribes in the reverse order, and each command clears only its own
                // disposable group.
                if (((FavoritesMsg.UiAction.OnScreenIsActiveChanged) uiAction).screenIsActive) {
                    builder.add(FavoriteProductsCommand.SubscribeToFavouritesUpdates.INSTANCE);
                    builder.add(new FavoriteProductsCommand.SubscribeToFilters(favoriteProductsState.filtersKey));
                } else {
                    builder.add(FavoriteProductsCommand.UnSubscribeFromFilterUpdates.INSTANCE);
                    builder.add(FavoriteProductsCommand.UnSubscribeFromFavouritesUpdates.INSTANCE);
                }
                stateUpdate = new StateUpdate(fragmentsState, null, ListUtils.build(builder));
            } else if (uiAction instanceof FavoritesMsg.UiAction.OnDestinationChanged) {
                // Favourites updates are paused while the add-to-list dialog is on top
                if (((FavoritesMsg.UiAction.OnDestinationChanged) uiAction).destination.id == R.id.addToShoppingListDialog) {
                    stateUpdate = new StateUpdate(null, null, ListFactory.toList(new FavoriteProductsCommand[]{FavoriteProductsCommand.UnSubscribeFromFavouritesUpdates.INSTANCE}));
                } else {
                    // Any other destination resubscribes. Because the subscribe command clears the
                    // favourites group first, returning many times does not stack feeds.
                    stateUpdate = new StateUpdate(null, null, ListFactory.toList(new FavoriteProductsCommand[]{FavoriteProductsCommand.SubscribeToFavouritesUpdates.INSTANCE}));
                }
            } else if (uiAction instanceof FavoritesMsg.UiAction.OnMnPromoTooltipClicked) {
                String labels2in1Url = favoriteProductsState.labels2in1Url;
                // A null or empty URL cannot be opened, so the branch asks for FetchLabels2in1Url
                // instead of emitting the web-view effect.
                if (labels2in1Url != null && labels2in1Url.length() != 0) {
                    stateUpdate = new StateUpdate(null, ListFactory.toList(new FavoritesEffect[]{new FavoritesEffect.OpenMnPromoWebView(labels2in1Url)}), null);
                } else {
                    stateUpdate = new StateUpdate(null, null, ListFactory.toList(new FavoriteProductsCommand[]{FavoriteProductsCommand.FetchLabels2in1Url.INSTANCE}));
                }
            } else {
                // The null return is reached only if the call above returns normally.
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
        }
        return stateUpdate;
    }
}
