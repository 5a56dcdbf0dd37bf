/*
 * Folds command results into a new ReplaceProductState plus optional one-shot effects, returned as
 * a StateUpdate. All branches except a Loading basket update rebuild the state through copy, which
 * keeps the product to replace, the replacement, the category slug and the screen-active and
 * expanded flags, and sets the other six fields. A loaded product page is appended to the products
 * already held and moves the offset forward. A load error shows a toast, and goes back when
 * nothing has been loaded yet. Temporary counts go through BasketReducer.removeProduct, and full
 * basket snapshots replace the stored count info.
 */
package app.metro.digital.leto.metro_android.replace_product.tea;

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.Collections;

import unnamed.BasketReducer;
import kotlin.NoWhenBranchMatchedException;
import unnamed.NetworkErrorMapper;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.ReplaceProductState;
import unnamed.Resource2;

import www.metro.com.R;

public final class ReplaceProductReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object state, Object message) {
        StateUpdate reducerResult;
        ReplaceProductState replaceProductState = (ReplaceProductState) state;
        ReplaceProductEvent.CommandResult commandResult = (ReplaceProductEvent.CommandResult) message;
        replaceProductState.getClass();
        // Products held before this message; the error branch reads them to decide on navigating
        // back, and the data branch appends the new page to them.
        Resource2<List<Product>> resource2 = replaceProductState.getProducts();
        commandResult.getClass();
        if (commandResult instanceof ReplaceProductEvent.CommandResult.OrderTopUpStatusChanged) {
            boolean booleanValue = ((ReplaceProductEvent.CommandResult.OrderTopUpStatusChanged) commandResult).isOrderTopUpActive();
            // Only the top-up flag changes; every other field is passed through from the current
            // state.
            reducerResult = new StateUpdate(copy(replaceProductState, booleanValue, replaceProductState.getProducts(), replaceProductState.getProductsCountInfo(), replaceProductState.getOffset(), replaceProductState.isPaginationEnded(), replaceProductState.isLoadingNextPage()), null, null);
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.OnProductsLoaded) {
            Resource2 resource22 = ((ReplaceProductEvent.CommandResult.OnProductsLoaded) commandResult).getResource();
            if (!(resource22 instanceof Resource2.Data)) {
                if (resource22 instanceof Resource2.Error) {
                    // The error only clears the next-page loading flag; products, offset and the
                    // pagination flag stay as they were, so a repeated LoadProducts asks for the
                    // same offset.
                    ReplaceProductState newState = copy(replaceProductState, replaceProductState.isOrderTopUpActive(), replaceProductState.getProducts(), replaceProductState.getProductsCountInfo(), replaceProductState.getOffset(), replaceProductState.isPaginationEnded(), false);
                    ArrayList builder = new ArrayList();
                    Integer messageRes = NetworkErrorMapper.toUiText(((Resource2.Error) resource22).getError()).toNullable();
                    // When the error maps to no UI text, R.string.unknown_error is shown.
                    builder.add(new ReplaceProductEffect.ShowToastMessage(messageRes != null ? messageRes.intValue() : R.string.unknown_error));
                    // Only a Data resource counts as loaded products; products held as Loading or
                    // Error give null here.
                    Collection collection = resource2 instanceof Resource2.Data ? (Collection) ((Resource2.Data) resource2).getData() : null;
                    // nothing loaded so far: leave the screen
                    if (collection == null || collection.isEmpty()) {
                        builder.add(ReplaceProductEffect.NavigateBack.INSTANCE);
                    }
                    Unit unit = Unit.INSTANCE;
                    // The effects list is returned read-only.
                    List effects = Collections.unmodifiableList(builder);
                    reducerResult = new StateUpdate(newState, effects, null);
                } else if (resource22 instanceof Resource2.Loading) {
                    // Loading only raises the next-page loading flag; the current product list
                    // stays in place.
                    reducerResult = new StateUpdate(copy(replaceProductState, replaceProductState.isOrderTopUpActive(), replaceProductState.getProducts(), replaceProductState.getProductsCountInfo(), replaceProductState.getOffset(), replaceProductState.isPaginationEnded(), true), null, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                Resource2.Data loaded = (Resource2.Data) resource22;
                // The new page alone; its size drives both the offset step and the
                // end-of-pagination check.
                List list = (List) loaded.getData();
                // a page shorter than 20 items is the last one
                boolean paginationEnded = replaceProductState.isPaginationEnded() || list.size() < 20;
                if (!(resource22 instanceof Resource2.Loading)) {
                    try {
                        List list2 = (List) ((Resource2.Data) resource22).getData();
                        Collection collection = resource2 instanceof Resource2.Data ? (Collection) ((Resource2.Data) resource2).getData() : null;
                        if (collection == null) {
                            collection = EmptyList.INSTANCE;
                        }
                        // Appends the page to what was held, for example 20 held items plus a page
                        // of 20 gives 40 items, carrying the new page's timestamp.
                        List arrayList = CollectionsKt.plus(collection, (Iterable) list);
                        resource22 = new Resource2.Data(((Resource2.Data) resource22).getTimestamp(), arrayList);
                    } catch (Throwable th) {
                        // If appending throws, the products become an Error with the page's
                        // timestamp, while the offset and pagination flag below still move
                        // forward.
                        Resource2.Error error = new Resource2.Error(loaded.getTimestamp(), th);
                        resource22 = error;
                    }
                }
                // Example: offset 20 with a page of 20 gives offset 40 and pagination still open;
                // a page of 7 gives offset 27 and ends pagination because 7 < 20.
                reducerResult = new StateUpdate(copy(replaceProductState, replaceProductState.isOrderTopUpActive(), resource22, replaceProductState.getProductsCountInfo(), replaceProductState.getOffset() + list.size(), paginationEnded, false), null, null);
            }
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.OnTempProductCountUpdated) {
            ReplaceProductEvent.CommandResult.OnTempProductCountUpdated onTempProductCountUpdated = (ReplaceProductEvent.CommandResult.OnTempProductCountUpdated) commandResult;
            Resource2 basketProducts = replaceProductState.getProductsCountInfo();
            ProductCountInfo productCountInfo = onTempProductCountUpdated.getProductInfo();
            // The instance is only checked for null; the count itself is updated through the
            // static BasketReducer call (removeProduct: the count merge over the basket response).
            this.basketUpdater.getClass();
            reducerResult = new StateUpdate(copy(replaceProductState, replaceProductState.isOrderTopUpActive(), replaceProductState.getProducts(), BasketReducer.removeProduct(basketProducts, productCountInfo), replaceProductState.getOffset(), replaceProductState.isPaginationEnded(), replaceProductState.isLoadingNextPage()), null, null);
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.BasketProductsUpdated) {
            Resource2 resource23 = ((ReplaceProductEvent.CommandResult.BasketProductsUpdated) commandResult).getBasketProducts();
            if (resource23 instanceof Resource2.Loading) {
                // A Loading basket snapshot passes null for the state rather than storing the
                // Loading resource in productsCountInfo.
                reducerResult = new StateUpdate(null, null, null);
            } else {
                // Data and Error snapshots replace productsCountInfo whole, with no merge with
                // earlier counts.
                reducerResult = new StateUpdate(copy(replaceProductState, replaceProductState.isOrderTopUpActive(), replaceProductState.getProducts(), resource23, replaceProductState.getOffset(), replaceProductState.isPaginationEnded(), replaceProductState.isLoadingNextPage()), null, null);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return reducerResult;
    }

    /**
     * The state's copy with the fields this reducer sets; the others keep the state's values.
     */
    private static ReplaceProductState copy(ReplaceProductState s, boolean isOrderTopUpActive, Resource2 products, Resource2 productsCountInfo, int offset, boolean isPaginationEnded, boolean isLoadingNextPage) {
        // Arguments follow the parameter order of ReplaceProductState.copy; any reordering of that
        // method must be mirrored here.
        return s.copy(s.getProductToReplace(), s.getReplacement(), s.getCategorySlug(), s.isScreenActive(), isOrderTopUpActive, products, productsCountInfo, s.isExpanded(), offset, isPaginationEnded, isLoadingNextPage);
    }

    /**
     * Throws NullPointerException on a null BasketReducer.
     */
    public ReplaceProductReducer(BasketReducer basketUpdater) {
        basketUpdater.getClass();
        this.basketUpdater = basketUpdater;
    }

    public final BasketReducer basketUpdater;
}
