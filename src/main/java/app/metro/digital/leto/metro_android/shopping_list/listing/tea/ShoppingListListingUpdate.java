package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import unnamed.NumberUtils;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultMappers;
import unnamed.SetPlusElement;
import unnamed.ShoppingListProducts;
import unnamed.ShoppingListProductsState;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

/**
 * Reducer for the listing screen. Every branch returns a StateUpdate of (state, actions,
 * commands), and a branch with nothing to do passes null in all three.
 */
public final class ShoppingListListingUpdate implements Reducer {
    public final ArticleIds dependencies;

    public ShoppingListListingUpdate(ArticleIds useCases) {
        this.dependencies = useCases;
    }

    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        // These casts are unchecked, so a state or event of any other type throws
        // ClassCastException.
        ShoppingListProductsState state = (ShoppingListProductsState) stateObject;
        ListingMessage.ListingEvent event = (ListingMessage.ListingEvent) eventObject;
        Map quantities = state.quantities;
        int offset = state.offset;
        Set<Integer> checkedProducts = state.checkedProducts;
        AddressState address = state.address;
        Resource2<ShoppingListProducts> shoppingListProducts = state.shoppingListProducts;
        int listId = state.listId;
        // A page is requested only when the address resolves to an id and no load is running.
        // Otherwise the event produces nothing.
        if (event instanceof ListingMessage.ListingEvent.OnLoadNextPage) {
            if (address != null) {
                Integer addressId = IntegerResultMapper.getAddressId(address);
                if (addressId != null) {
                    int intValue = addressId;
                    if (!(shoppingListProducts instanceof Resource2.Loading)) {
                        // With no success value, total counts as 0, so no page is requested. For
                        // example, total 45 and offset 40 request the page at 40, while offset 45
                        // requests none.
                        ShoppingListProducts products = ResultMappers.getSuccessValue(shoppingListProducts);
                        // Only request another page while fewer products are loaded than the list holds
                        if (NumberUtils.orZero(products != null ? Integer.valueOf(products.total) : null) > offset) {
                            List list = ListFactory2.listOf(new ListingCommand.LoadProductsPage(listId, intValue, offset));
                            return new StateUpdate<>(null, null, list);
                        }
                    }
                    return new StateUpdate<>(null, null, null);
                }
            }
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnPullToRefreshAction) {
            Integer addressId;
            if (address != null) {
                addressId = IntegerResultMapper.getAddressId(address);
            } else {
                addressId = null;
            }
            // A refresh needs an address id and no running load. It resets offset to 0, empties
            // the items and marks the resource Loading.
            if (addressId != null && !(shoppingListProducts instanceof Resource2.Loading)) {
                ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0,
                        EmptyList.INSTANCE, null, null, new Resource2.Loading(0), null, null, null, 0, null, null, null,
                        null, null, null, 1039519);
                ListingCommand.ResetItems resetItems = new ListingCommand.ResetItems(listId);
                int intValue = addressId;
                // ResetItems comes before the load of page 0 in this list. Keep that order when
                // adding commands.
                List list = ListUtils.listOf(new ListingCommand[]{resetItems,
                        new ListingCommand.LoadProductsPage(listId, intValue, 0)});
                return new StateUpdate<>(newState, null, list);
            }
            // When no refresh can start, CancelRefresh is still sent, so the pull-to-refresh
            // gesture always gets a response.
            List list = ListFactory.listOf(new ListingAction[]{ListingAction.CancelRefresh.INSTANCE});
            return new StateUpdate<>(null, list, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnCheckBoxChecked) {
            ListingMessage.ListingEvent.OnCheckBoxChecked checkBoxChecked =
                    (ListingMessage.ListingEvent.OnCheckBoxChecked) event;
            boolean isChecked = checkBoxChecked.isChecked;
            int articleId = checkBoxChecked.articleId;
            // Checking adds the article id and unchecking removes it. A null checked set is
            // treated as empty.
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0, null, null,
                    isChecked
                    ? SetPlusElement.plus(checkedProducts == null ? EmptySet.INSTANCE : checkedProducts,
                            Integer.valueOf(articleId))
                    : SetPlusElement.minus(checkedProducts == null ? EmptySet.INSTANCE : checkedProducts,
                            Integer.valueOf(articleId)), null, null, null, null, 0, null, null,
                    null, null, null, null, 1048319);
            return new StateUpdate<>(newState, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnSelectAllClicked) {
            // Select all uses productsToChoose as the checked set. Deselect uses an empty set.
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0, null, null,
                    ((ListingMessage.ListingEvent.OnSelectAllClicked) event).isChecked
                    ? state.productsToChoose : EmptySet.INSTANCE, null, null,
                    null, null, 0, null, null, null, null, null, null, 1048319);
            return new StateUpdate<>(newState, null, null);
        }
        // Delete only asks for confirmation here. The actual delete happens on OnDeleteConfirmed.
        if (event instanceof ListingMessage.ListingEvent.OnDeleteClicked) {
            List list = ListFactory.listOf(new ListingAction[]{ListingAction.ShowDeleteConfirmation.INSTANCE});
            return new StateUpdate<>(null, list, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnDeleteConfirmed) {
            // A null checked set counts as 0. Offset and productsCount both drop by the number of
            // deleted items. For example, offset 40 with 3 checked becomes 37, so the next page
            // starts after the remaining items.
            int checkedCount = NumberUtils.orZero(checkedProducts != null ? Integer.valueOf(checkedProducts.size()) : null);
            EmptySet emptySet = EmptySet.INSTANCE;
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null,
                    offset - checkedCount, null, null, emptySet, null, null, null, null,
                    state.productsCount - checkedCount, null, null, null, null, null, null, 1040095);
            // This reads checkedProducts captured before the copy, so the deleted ids are the ones
            // selected at confirmation, even though the new state's set is empty.
            List checkedIds = CollectionsKt.r0((Iterable) (checkedProducts == null ? emptySet : checkedProducts));
            List list = ListFactory2.listOf(new ListingCommand.DeleteProducts(listId, checkedIds));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnChangeQtyClicked) {
            ListingMessage.ListingEvent.OnChangeQtyClicked changeQtyClicked =
                    (ListingMessage.ListingEvent.OnChangeQtyClicked) event;
            ShoppingListProducts products = ResultMappers.getSuccessValue(shoppingListProducts);
            // Quantity changes are ignored unless the loaded list is mutable. No loaded list
            // counts as not mutable.
            if (!NumberUtils.orFalse(products != null ? Boolean.valueOf(products.shoppingList.isMutable()) : null)) {
                return new StateUpdate<>(null, null, null);
            }
            boolean isIncrease = changeQtyClicked.isIncrease;
            int articleId = changeQtyClicked.articleId;
            int quantity = changeQtyClicked.quantity;
            int newQuantity;
            // The base is the quantity carried by the event, not the stored map. For example, 3
            // gives 4 on increase and 2 on decrease. No lower bound is applied in this branch.
            if (isIncrease) {
                newQuantity = quantity + 1;
            } else {
                newQuantity = quantity - 1;
            }
            Integer key = articleId;
            Integer value = newQuantity;
            // The local quantity map and the ChangeQuantity command get the same value, so the
            // shown and requested quantities agree.
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0, null, null,
                    null, null, null, null, MapsKt.plus(quantities, new Pair<>(key, value)), 0, null, null, null, null,
                    null, null, 1044479);
            List list = ListFactory2.listOf(new ListingCommand.ChangeQuantity(listId, articleId, newQuantity));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnSetQtyClicked) {
            ListingMessage.ListingEvent.OnSetQtyClicked setQtyClicked = (ListingMessage.ListingEvent.OnSetQtyClicked) event;
            ShoppingListProducts products = ResultMappers.getSuccessValue(shoppingListProducts);
            if (!NumberUtils.orFalse(products != null ? Boolean.valueOf(products.shoppingList.isMutable()) : null)) {
                return new StateUpdate<>(null, null, null);
            }
            int quantity = setQtyClicked.quantity;
            int articleId = setQtyClicked.articleId;
            // Negative input is clamped to 0. For example, -2 is stored and sent as 0.
            if (quantity < 0) {
                quantity = 0;
            }
            Integer key = articleId;
            Integer value = quantity;
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0, null, null,
                    null, null, null, null, MapsKt.plus(quantities, new Pair<>(key, value)), 0, null, null, null, null,
                    null, null, 1044479);
            List list = ListFactory2.listOf(new ListingCommand.ChangeQuantity(listId, articleId, quantity));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnOpenProductDetailsClicked) {
            String slug = ((ListingMessage.ListingEvent.OnOpenProductDetailsClicked) event).product.getSlug();
            // The screen name is "<tracking name>_<list name>". Without a loaded list,
            // StringBuilder appends the text "null" in place of the name.
            StringBuilder builder = new StringBuilder().append(state.tabName.getTrackingName()).append('_');
            ShoppingListProducts products = ResultMappers.getSuccessValue(shoppingListProducts);
            String screenName = builder.append(products != null ? products.shoppingList.getName() : null).toString();
            AnalyticsProductSource source = new AnalyticsProductSource("ShoppingLists", screenName);
            List list = ListFactory.listOf(new ListingAction[]{new ListingAction.OpenProductDetails(slug, source)});
            return new StateUpdate<>(null, list, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnNotifyArrivalClicked) {
            ProductViewItem productViewItem = ((ListingMessage.ListingEvent.OnNotifyArrivalClicked) event).productViewItem;
            int id = productViewItem.getProduct().id;
            String name = productViewItem.getProduct().name;
            // Same dialog as coming soon. The last flag is false for arrival and true for coming
            // soon.
            List list = ListFactory.listOf(new ListingAction[]{new ListingAction.ShowNotifyArrivalDialog(id, name, false)});
            return new StateUpdate<>(null, list, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnNotifyComingSoonClicked) {
            ProductViewItem productViewItem =
                    ((ListingMessage.ListingEvent.OnNotifyComingSoonClicked) event).productViewItem;
            int id = productViewItem.getProduct().id;
            String name = productViewItem.getProduct().name;
            List list = ListFactory.listOf(new ListingAction[]{new ListingAction.ShowNotifyArrivalDialog(id, name, true)});
            return new StateUpdate<>(null, list, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnAddToBasketClicked) {
            // Adding to the basket needs an address id. Without one, nothing is sent.
            if (address != null) {
                Integer addressId = IntegerResultMapper.getAddressId(address);
                if (addressId != null) {
                    int intValue = addressId;
                    List list = ListFactory.listOf(new ListingCommand[]{new ListingCommand.AddToBasket(intValue, listId)});
                    return new StateUpdate<>(null, null, list);
                }
            }
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnProductsAddedToBasketViaDialog) {
            // Only on success is the selection cleared and the basket opened. A failure leaves
            // state unchanged.
            if (((ListingMessage.ListingEvent.OnProductsAddedToBasketViaDialog) event).success) {
                ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, false, null, 0, null,
                        null, EmptySet.INSTANCE, null, null, null, null, 0, null, null, null, null, null, null, 1048319);
                List list = ListFactory2.listOf(ListingAction.OpenBasket.INSTANCE);
                return new StateUpdate<>(newState, list, null);
            }
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.DisableOrderTopUpStatusClicked) {
            List list = ListFactory.listOf(new ListingCommand[]{ListingCommand.DisableOrderTopUpStatus.INSTANCE});
            return new StateUpdate<>(null, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnScreenIsActiveChanged) {
            ListingMessage.ListingEvent.OnScreenIsActiveChanged screenIsActiveChanged =
                    (ListingMessage.ListingEvent.OnScreenIsActiveChanged) event;
            // Only the active flag changes. Becoming active starts ObserveSkinnyList, and becoming
            // inactive pauses the subscriptions.
            ShoppingListProductsState newState = ShoppingListProductsState.copy(state, null, screenIsActiveChanged.isActive,
                    null, 0, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, 1048571);
            ListBuilder builder = ListFactory2.createListBuilder();
            if (screenIsActiveChanged.isActive) {
                builder.add(new ListingCommand.ObserveSkinnyList(listId));
            } else {
                builder.add(ListingCommand.PauseShoppingListSubscriptions.INSTANCE);
            }
            ListBuilder commands = ListFactory2.build(builder);
            return new StateUpdate<>(newState, null, commands);
        }
        if (event instanceof ListingMessage.ListingEvent.OnDestinationChanged) {
            // Subscriptions pause while the add-to-shopping-list dialog is the destination. Any
            // other destination observes the list again.
            if (((ListingMessage.ListingEvent.OnDestinationChanged) event).destination.h == R.id.addToShoppingListDialog) {
                List list = ListFactory.listOf(new ListingCommand[]{ListingCommand.PauseShoppingListSubscriptions.INSTANCE});
                return new StateUpdate<>(null, null, list);
            }
            List list = ListFactory.listOf(new ListingCommand[]{new ListingCommand.ObserveSkinnyList(listId)});
            return new StateUpdate<>(null, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnShoppingListInteraction) {
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnMnPromoTooltipClicked) {
            String labels2in1Url = state.labels2in1Url;
            // An empty URL counts as missing and triggers a load instead of opening.
            if (labels2in1Url != null && labels2in1Url.length() != 0) {
                List list = ListFactory.listOf(new ListingAction[]{new ListingAction.OpenUrl(labels2in1Url)});
                return new StateUpdate<>(null, list, null);
            }
            // The URL is not known yet, so it has to be loaded first
            List list = ListFactory.listOf(new ListingCommand[]{ListingCommand.LoadLabels2in1Url.INSTANCE});
            return new StateUpdate<>(null, null, list);
        }
        // Reached only for an event type none of the branches handle. It returns null.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
