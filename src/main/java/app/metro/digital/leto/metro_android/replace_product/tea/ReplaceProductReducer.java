package app.metro.digital.leto.metro_android.replace_product.tea;

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.products.domain.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import unnamed.BasketReducer;
import unnamed.MultiAdapter2;
import unnamed.MultiPurposeHelper;
import unnamed.ListFactory2;
import unnamed.NetworkErrorMapper;
import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;
import unnamed.ReplaceProductState;
import unnamed.Resource2;
import unnamed.ResultMappers;

import www.metro.com.R;

/**
 * Folds each command result into a new ReplaceProductState. Load errors also produce a list of
 * one-off effects.
 */
public final class ReplaceProductReducer implements Reducer {
    @Override
    public final StateUpdate reduce(Object obj, Object obj2) {
        StateUpdate reducerResult;
        ReplaceProductState replaceProductState = (ReplaceProductState) obj;
        ReplaceProductEvent.CommandResult commandResult = (ReplaceProductEvent.CommandResult) obj2;
        replaceProductState.getClass();
        Resource2<List<Product>> resource2 = replaceProductState.products;
        commandResult.getClass();
        if (commandResult instanceof ReplaceProductEvent.CommandResult.OrderTopUpStatusChanged) {
            boolean booleanValue = ((ReplaceProductEvent.CommandResult.OrderTopUpStatusChanged) commandResult).isOrderTopUpActive;
            // Only the order top-up flag is taken from the event; the other fields are copied from
            // the current state.
            reducerResult = new StateUpdate(ReplaceProductState.copy(replaceProductState, null, false, booleanValue, null, null, 0, false, false, 2031), null, null);
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.OnProductsLoaded) {
            Resource2 resource22 = ((ReplaceProductEvent.CommandResult.OnProductsLoaded) commandResult).resource;
            if (!(resource22 instanceof Resource2.Data)) {
                if (resource22 instanceof Resource2.Error) {
                    ReplaceProductState newState = ReplaceProductState.copy(replaceProductState, null, false, false, null, null, 0, false, false, 1023);
                    ListBuilder builder = ListFactory2.createListBuilder();
                    // Falls back to the generic unknown_error text when NetworkErrorMapper yields
                    // no message for this failure.
                    Integer messageRes = (Integer) MultiPurposeHelper.failureOf(NetworkErrorMapper.INSTANCE, ((Resource2.Error) resource22).error);
                    builder.add(new ReplaceProductEffect.ShowToastMessage(messageRes != null ? messageRes.intValue() : R.string.unknown_error));
                    Collection collection = ResultMappers.getSuccessValue(resource2);
                    // nothing loaded so far: leave the screen
                    if (collection == null || collection.isEmpty()) {
                        builder.add(ReplaceProductEffect.NavigateBack.INSTANCE);
                    }
                    Unit unit = Unit.INSTANCE;
                    ListBuilder effects = ListFactory2.build(builder);
                    reducerResult = new StateUpdate(newState, effects, null);
                } else if (resource22 instanceof Resource2.Loading) {
                    reducerResult = new StateUpdate(ReplaceProductState.copy(replaceProductState, null, false, false, null, null, 0, false, true, 1023), null, null);
                } else {
                    MultiAdapter2.throwNoWhenBranch();
                    reducerResult = null;
                }
            } else {
                Resource2.Data loaded = (Resource2.Data) resource22;
                List list = (List) loaded.data;
                // a page shorter than 20 items is the last one
                boolean z = replaceProductState.isPaginationEnded || list.size() < 20;
                if (!(resource22 instanceof Resource2.Loading)) {
                    try {
                        List list2 = (List) ((Resource2.Data) resource22).data;
                        Collection collection = ResultMappers.getSuccessValue(resource2);
                        if (collection == null) {
                            collection = EmptyList.INSTANCE;
                        }
                        // The new page is appended after the products already in state. Missing
                        // earlier data is treated as an empty list, so the first page becomes the
                        // whole list.
                        ArrayList arrayList = CollectionsKt.a0(collection, list);
                        resource22 = new Resource2.Data(((Resource2.Data) resource22).timestamp, arrayList);
                    } catch (Throwable th) {
                        Resource2.Error error = new Resource2.Error(loaded.timestamp, th);
                        resource22 = error;
                    }
                }
                // The offset grows by the page size. For example, offset 40 with a 15-item page
                // becomes 55, and pagination ends because 15 is below 20.
                reducerResult = new StateUpdate(ReplaceProductState.copy(replaceProductState, null, false, false, resource22, null, replaceProductState.offset + list.size(), z, false, 223), null, null);
            }
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.OnTempProductCountUpdated) {
            ReplaceProductEvent.CommandResult.OnTempProductCountUpdated onTempProductCountUpdated = (ReplaceProductEvent.CommandResult.OnTempProductCountUpdated) commandResult;
            Resource2 basketProducts = replaceProductState.basketProducts;
            ProductCountInfo productCountInfo = onTempProductCountUpdated.productCountInfo;
            // The instance is only checked for null; the count itself is updated through the
            // static BasketReducer call.
            this.basketUpdater.getClass();
            reducerResult = new StateUpdate(ReplaceProductState.copy(replaceProductState, null, false, false, null, BasketReducer.updateProductCount(basketProducts, productCountInfo), 0, false, false, 1983), null, null);
        } else if (commandResult instanceof ReplaceProductEvent.CommandResult.BasketProductsUpdated) {
            Resource2 resource23 = ((ReplaceProductEvent.CommandResult.BasketProductsUpdated) commandResult).basketProducts;
            // A Loading basket result yields no new state and no effects.
            if (resource23 instanceof Resource2.Loading) {
                reducerResult = new StateUpdate(null, null, null);
            } else {
                reducerResult = new StateUpdate(ReplaceProductState.copy(replaceProductState, null, false, false, null, resource23, 0, false, false, 1983), null, null);
            }
        } else {
            // A CommandResult subtype without a branch above ends here.
            MultiAdapter2.throwNoWhenBranch();
            reducerResult = null;
        }
        return reducerResult;
    }

    public ReplaceProductReducer(BasketReducer basketUpdater) {
        basketUpdater.getClass();
        this.basketUpdater = basketUpdater;
    }

    public final BasketReducer basketUpdater;
}
