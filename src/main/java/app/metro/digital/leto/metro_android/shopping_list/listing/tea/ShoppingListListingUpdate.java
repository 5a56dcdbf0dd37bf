/*
 * Reduces each listing event and the current shopping list products state to a StateUpdate whose
 * three slots are a new state, one-shot UI actions and commands, in that order; a slot is null
 * where the event supplies nothing for it. The state's offset, checked ids, address, products
 * resource and list id are read once up front and shared by every branch. Loading a page,
 * refreshing and adding to the basket first need the address to map to an integer id. Every state
 * change goes through copy, which rebuilds the state through its own copy method. Quantity edits
 * record the requested value in the state next to the command that sends it.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ShoppingListProducts;
import unnamed.ShoppingListProductsState;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class ShoppingListListingUpdate
        implements Reducer<ShoppingListProductsState, ListingMessage.ListingEvent, ListingAction, ShoppingListProductsCommand> {
    public final ArticleIds dependencies;

    public ShoppingListListingUpdate(ArticleIds useCases) {
        this.dependencies = useCases;
    }

    /**
     * Branches are tested in order by event type and each returns at once, so exactly one branch
     * handles each event or the exception at the end is thrown.
     */
    @Override
    public final StateUpdate<ShoppingListProductsState, ListingAction, ShoppingListProductsCommand> reduce(
            ShoppingListProductsState state, ListingMessage.ListingEvent event) {
        // Pending quantities keyed by article id, filled by the two quantity branches below; each
        // change copies the map before writing to it.
        Map<Integer, Integer> quantities = state.getProcessingQtyInfo();
        int offset = state.getOffset();
        Set<Integer> checkedProducts = state.getCheckedProducts();
        AddressState address = state.getAddress();
        Resource2<ShoppingListProducts> shoppingListProducts = state.getShoppingListProducts();
        int listId = state.getListId();
        // A page is fetched only when the address maps to an id, no load is in progress and the
        // list total is above the offset; for example total 45 and offset 40 fetch from 40, while
        // offset 45 fetches nothing.
        if (event instanceof ListingMessage.ListingEvent.OnLoadNextPage) {
            if (address != null) {
                Integer addressId = IntegerResultMapper.toInteger(address);
                if (addressId != null) {
                    int intValue = addressId;
                    if (!(shoppingListProducts instanceof Resource2.Loading)) {
                        // successValue is null unless the resource holds data, and the total then
                        // counts as 0, so a resource without data never requests a page.
                        ShoppingListProducts products = successValue(shoppingListProducts);
                        // Only request another page while fewer products are loaded than the list holds
                        if ((products != null ? products.total : 0) > offset) {
                            return new StateUpdate<>(null, null, Collections.singletonList(new ShoppingListProductsCommand.FetchProducts(listId, intValue, offset)));
                        }
                    }
                    return new StateUpdate<>(null, null, null);
                }
            }
            return new StateUpdate<>(null, null, null);
        }
        // A refresh resets paging: offset and total go to 0, products to empty, checked ids to
        // null and the resource to Loading, while pending quantities and the screen-active flag
        // carry over; the checkbox and delete branches therefore read null checked ids as empty.
        if (event instanceof ListingMessage.ListingEvent.OnPullToRefreshAction) {
            Integer addressId;
            if (address != null) {
                addressId = IntegerResultMapper.toInteger(address);
            } else {
                addressId = null;
            }
            if (addressId != null && !(shoppingListProducts instanceof Resource2.Loading)) {
                ShoppingListProductsState newState = copy(state, 0, Collections.emptyList(), null,
                        new Resource2.Loading(0), 0, state.getProcessingQtyInfo(), state.isScreenActive());
                ShoppingListProductsCommand resetItems = new ShoppingListProductsCommand.UpdateShoppingListCache(listId);
                int intValue = addressId;
                // The cache update is listed before the fetch from offset 0.
                List<ShoppingListProductsCommand> list = Arrays.asList(resetItems,
                        new ShoppingListProductsCommand.FetchProducts(listId, intValue, 0));
                return new StateUpdate<>(newState, null, list);
            }
            // With no address id, or with a load already running, the state stays as it is and
            // only the refresh spinner is told to hide.
            return new StateUpdate<>(null, Collections.singletonList(ListingAction.HidePullToRefreshLoader.INSTANCE), null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnCheckBoxChecked) {
            ListingMessage.ListingEvent.OnCheckBoxChecked checkBoxChecked =
                    (ListingMessage.ListingEvent.OnCheckBoxChecked) event;
            boolean isChecked = checkBoxChecked.isChecked();
            int articleId = checkBoxChecked.getArticle();
            // The checked ids are copied into a new insertion-ordered set so the old state's set
            // is left as it was; adding an id already present or removing one that is absent
            // leaves the copy unchanged.
            Set<Integer> checked = new LinkedHashSet<>(checkedProducts == null ? Collections.emptySet() : checkedProducts);
            if (isChecked) {
                checked.add(articleId);
            } else {
                checked.remove(articleId);
            }
            ShoppingListProductsState newState = withChecked(state, checked);
            return new StateUpdate<>(newState, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnSelectAllClicked) {
            // Select all takes the state's products-to-choose set as is, and unselecting sets an
            // empty set.
            ShoppingListProductsState newState = withChecked(state,
                    ((ListingMessage.ListingEvent.OnSelectAllClicked) event).isChecked()
                    ? state.getProductsToChoose() : Collections.emptySet());
            return new StateUpdate<>(newState, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnDeleteClicked) {
            // This event only opens the warning dialog; the delete command is sent from
            // OnDeleteConfirmed.
            return new StateUpdate<>(null, Collections.singletonList(ListingAction.OpenDeleteWarningDialog.INSTANCE), null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnDeleteConfirmed) {
            // Offset and total both drop by the number of checked ids and the checked set is
            // cleared, while the loaded products list is kept; for example offset 40, total 45 and
            // 3 checked ids give offset 37 and total 42.
            int checkedCount = checkedProducts != null ? checkedProducts.size() : 0;
            ShoppingListProductsState newState = copy(state, offset - checkedCount, state.getProducts(),
                    Collections.emptySet(), shoppingListProducts, state.getTotal() - checkedCount,
                    state.getProcessingQtyInfo(), state.isScreenActive());
            // The command gets its own list of the ids, in the set's iteration order, taken from
            // the checked set read before the state was cleared.
            List<Integer> checkedIds = new ArrayList<>(checkedProducts == null ? Collections.emptySet() : checkedProducts);
            List<ShoppingListProductsCommand> list = Collections.singletonList(new ShoppingListProductsCommand.DeleteProducts(listId, checkedIds));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnChangeQtyClicked) {
            ListingMessage.ListingEvent.OnChangeQtyClicked changeQtyClicked =
                    (ListingMessage.ListingEvent.OnChangeQtyClicked) event;
            ShoppingListProducts products = successValue(shoppingListProducts);
            // Quantities change only for loaded data of a mutable list; otherwise the event is
            // dropped with no state, action or command.
            if (products == null || !products.shoppingListItem.isMutable()) {
                return new StateUpdate<>(null, null, null);
            }
            boolean isIncrease = changeQtyClicked.isIncrement();
            int articleId = changeQtyClicked.getArticle();
            int quantity = changeQtyClicked.getQty();
            // The new value is one step from the quantity carried by the event, not from the
            // state: an event with quantity 2 gives 3 on increment and 1 on decrement.
            int newQuantity;
            if (isIncrease) {
                newQuantity = quantity + 1;
            } else {
                newQuantity = quantity - 1;
            }
            Integer key = articleId;
            Integer value = newQuantity;
            // The map is copied before the put, and a later change for the same article replaces
            // its pending value.
            Map<Integer, Integer> processing = new HashMap<>(quantities);
            processing.put(key, value);
            ShoppingListProductsState newState = copy(state, offset, state.getProducts(), checkedProducts,
                    shoppingListProducts, state.getTotal(), processing, state.isScreenActive());
            List<ShoppingListProductsCommand> list = Collections.singletonList(new ShoppingListProductsCommand.ChangeProductQty(listId, articleId, newQuantity));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnSetQtyClicked) {
            ListingMessage.ListingEvent.OnSetQtyClicked setQtyClicked = (ListingMessage.ListingEvent.OnSetQtyClicked) event;
            ShoppingListProducts products = successValue(shoppingListProducts);
            if (products == null || !products.shoppingListItem.isMutable()) {
                return new StateUpdate<>(null, null, null);
            }
            int quantity = setQtyClicked.getQty();
            int articleId = setQtyClicked.getArticle();
            // Negative input is clamped, so -4 is stored and sent as 0; other values pass
            // unchanged.
            if (quantity < 0) {
                quantity = 0;
            }
            Integer key = articleId;
            Integer value = quantity;
            Map<Integer, Integer> processing = new HashMap<>(quantities);
            processing.put(key, value);
            ShoppingListProductsState newState = copy(state, offset, state.getProducts(), checkedProducts,
                    shoppingListProducts, state.getTotal(), processing, state.isScreenActive());
            List<ShoppingListProductsCommand> list = Collections.singletonList(new ShoppingListProductsCommand.ChangeProductQty(listId, articleId, quantity));
            return new StateUpdate<>(newState, null, list);
        }
        if (event instanceof ListingMessage.ListingEvent.OnOpenProductDetailsClicked) {
            String slug = ((ListingMessage.ListingEvent.OnOpenProductDetailsClicked) event).getProduct().getSlug();
            // The analytics screen name is the tab name's value, an underscore and the list name;
            // without loaded data the builder appends the text null in place of the name.
            StringBuilder builder = new StringBuilder().append(state.getTabName().getValue()).append('_');
            ShoppingListProducts products = successValue(shoppingListProducts);
            String screenName = builder.append(products != null ? products.shoppingListItem.getName() : null).toString();
            AnalyticsProductSource source = new AnalyticsProductSource("ShoppingLists", screenName);
            return new StateUpdate<>(null, Collections.singletonList(new ListingAction.OpenProductDetails(slug, source)), null);
        }
        // Both notify events open the same dialog, with false here and true for the coming-soon
        // event below.
        if (event instanceof ListingMessage.ListingEvent.OnNotifyArrivalClicked) {
            ProductViewItem productViewItem = ((ListingMessage.ListingEvent.OnNotifyArrivalClicked) event).getProduct();
            int id = productViewItem.getProductInfo().getArticle();
            String name = productViewItem.getProductInfo().getName();
            return new StateUpdate<>(null, Collections.singletonList(new ListingAction.ShowNotifyArrivalDialog(id, name, false)), null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnNotifyComingSoonClicked) {
            ProductViewItem productViewItem =
                    ((ListingMessage.ListingEvent.OnNotifyComingSoonClicked) event).getProduct();
            int id = productViewItem.getProductInfo().getArticle();
            String name = productViewItem.getProductInfo().getName();
            return new StateUpdate<>(null, Collections.singletonList(new ListingAction.ShowNotifyArrivalDialog(id, name, true)), null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnAddToBasketClicked) {
            if (address != null) {
                Integer addressId = IntegerResultMapper.toInteger(address);
                if (addressId != null) {
                    int intValue = addressId;
                    // The argument order here is address id then list id, the reverse of
                    // FetchProducts.
                    return new StateUpdate<>(null, null, Collections.singletonList(new ShoppingListProductsCommand.FetchShortProductsInfo(intValue, listId)));
                }
            }
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnProductsAddedToBasketViaDialog) {
            // On success the checked ids are cleared and the basket is opened; a failed add
            // changes nothing.
            if (((ListingMessage.ListingEvent.OnProductsAddedToBasketViaDialog) event).getSuccess()) {
                ShoppingListProductsState newState = withChecked(state, Collections.emptySet());
                return new StateUpdate<>(newState, Collections.singletonList(ListingAction.OpenBasket.INSTANCE), null);
            }
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.DisableOrderTopUpStatusClicked) {
            return new StateUpdate<>(null, null, Collections.singletonList(ShoppingListProductsCommand.DisableOrderTopUpStatus.INSTANCE));
        }
        if (event instanceof ListingMessage.ListingEvent.OnScreenIsActiveChanged) {
            ListingMessage.ListingEvent.OnScreenIsActiveChanged screenIsActiveChanged =
                    (ListingMessage.ListingEvent.OnScreenIsActiveChanged) event;
            // Only the screen-active flag changes in the state; pending quantities pass through
            // unchanged.
            ShoppingListProductsState newState = copy(state, offset, state.getProducts(), checkedProducts,
                    shoppingListProducts, state.getTotal(), quantities, screenIsActiveChanged.isActive());
            List<ShoppingListProductsCommand> commands = new ArrayList<>();
            // Becoming active subscribes to this list's products and becoming inactive
            // unsubscribes, so the subscription follows the flag just stored.
            if (screenIsActiveChanged.isActive()) {
                commands.add(new ShoppingListProductsCommand.SubscribeToShoppingListProducts(listId));
            } else {
                commands.add(ShoppingListProductsCommand.UnSubscribeToShoppingListProducts.INSTANCE);
            }
            return new StateUpdate<>(newState, null, commands);
        }
        if (event instanceof ListingMessage.ListingEvent.OnDestinationChanged) {
            // Navigating to the add-to-shopping-list dialog unsubscribes; any other destination
            // subscribes again for this list.
            if (((ListingMessage.ListingEvent.OnDestinationChanged) event).getDestination().getId() == R.id.addToShoppingListDialog) {
                return new StateUpdate<>(null, null, Collections.singletonList(ShoppingListProductsCommand.UnSubscribeToShoppingListProducts.INSTANCE));
            }
            return new StateUpdate<>(null, null, Collections.singletonList(new ShoppingListProductsCommand.SubscribeToShoppingListProducts(listId)));
        }
        if (event instanceof ListingMessage.ListingEvent.OnShoppingListInteraction) {
            // This interaction is accepted with no state, action or command, so it does not reach
            // the exception below.
            return new StateUpdate<>(null, null, null);
        }
        if (event instanceof ListingMessage.ListingEvent.OnMnPromoTooltipClicked) {
            String labels2in1Url = state.getLabels2in1Url();
            // An empty URL is handled the same as a missing one.
            if (labels2in1Url != null && labels2in1Url.length() != 0) {
                return new StateUpdate<>(null, Collections.singletonList(new ListingAction.OpenMnPromoWebView(labels2in1Url, false)), null);
            }
            // The URL is not known yet, so it has to be loaded first
            return new StateUpdate<>(null, null, Collections.singletonList(ShoppingListProductsCommand.FetchLabels2in1Url.INSTANCE));
        }
        // Reached only for an event type none of the branches handle.
        throw new IllegalStateException("No branch for " + event);
    }

    /**
     * The cast is unchecked; Loading and any other resource that is not Data give null.
     */
    private static ShoppingListProducts successValue(Resource2<ShoppingListProducts> resource) {
        return resource instanceof Resource2.Data ? ((Resource2.Data<ShoppingListProducts>) resource).getData() : null;
    }

    /**
     * Replaces only the checked ids and keeps every other field of the state.
     */
    private static ShoppingListProductsState withChecked(ShoppingListProductsState state, Set<Integer> checked) {
        return copy(state, state.getOffset(), state.getProducts(), checked, state.getShoppingListProducts(),
                state.getTotal(), state.getProcessingQtyInfo(), state.isScreenActive());
    }

    /** The state with the fields this update changes; the others stay. */
    private static ShoppingListProductsState copy(ShoppingListProductsState s, int offset, List products,
            Set<Integer> checked, Resource2<ShoppingListProducts> listProducts, int total,
            Map<Integer, Integer> processing, boolean isScreenActive) {
        // The twenty values are positional and several are int (list id, offset, total), so their
        // order must match the state's copy signature; a swap of two of them would still compile.
        return s.copy(s.getListId(), s.getListInfo(), isScreenActive, s.getTabName(), s.getAddress(), offset, products,
                s.getQtyInfo(), checked, listProducts, s.getOrderTopUpStatus(), s.getProgress(), processing, total,
                s.getBasketInfo(), s.getOrderMergeResult(), s.getAllProducts(), s.getProductsCountInfo(),
                s.getProductsToChoose(), s.getLabels2in1Url());
    }
}
