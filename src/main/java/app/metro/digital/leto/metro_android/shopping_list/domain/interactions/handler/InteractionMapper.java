/*
 * Maps one product action to an observable of results for ShoppingListProductsInteractionHandler,
 * choosing a pipeline by the action's concrete class. Quantity set and quantity changed call the
 * handler's source with the product's article and quantity. A toggle starts from the handler's
 * shared Flowable and takes one of two flat-map chains by its isSet flag. A source change starts
 * from the list total for the article. Each branch then goes through one final map, and an error
 * in the stream becomes a fallback item built from the original action instead of ending the
 * stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatch;
import unnamed.CallbackAdapter;
import unnamed.CaseDispatchFunction2;
import unnamed.CaseDispatchLambda;
import unnamed.CastingMapper;
import unnamed.CouponsMapper;
import unnamed.DispatchAdapter;
import unnamed.ErrorFallbackFunction;
import unnamed.Function1Mapper;
import unnamed.MultiFunction;
import unnamed.ObservableDispatcher;
import unnamed.ProductSlidersMapper;
import unnamed.ReplaceOldNumberRequestBody;
import unnamed.RxFunctionAdapter2;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListInteractionInfo;
import unnamed.SwitchFunction4;
import unnamed.SwitchLambda2;

public final class InteractionMapper implements Function1 {
    /**
     * Supplies the source, the shared Flowable and the handler that the inner functions receive;
     * the field is read on every call and never replaced.
     */
    public final ShoppingListProductsInteractionHandler handler;

    public InteractionMapper(ShoppingListProductsInteractionHandler shoppingListProductsInteractionHandler) {
        this.handler = shoppingListProductsInteractionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable;
        // The input must be a ProductAction2; any other type fails this cast with
        // ClassCastException, outside the onErrorReturn below.
        ShoppingListProductsInteractionHandler.ProductAction2 action = (ShoppingListProductsInteractionHandler.ProductAction2) obj;
        ShoppingListProductsInteractionHandler handler = this.handler;
        if (action instanceof ShoppingListProductsInteractionHandler.ProductAction2.QuantitySet) {
            ShoppingListProductsInteractionHandler.ProductAction2.QuantitySet quantitySet = (ShoppingListProductsInteractionHandler.ProductAction2.QuantitySet) action;
            ShoppingListProductInfo product = quantitySet.product;
            // Passes the article, the new quantity and the entries count of InSingleShoppingList
            // to updateItems. It then chains a single ShoppingListInteractionInfo that holds the
            // product, a null first value and false.
            Observable observableE = handler.source.updateItems(product.getArticle(), quantitySet.quantity, ProductShoppingListStatus.InSingleShoppingList.INSTANCE.getEntriesCount()).e(Observable.just(new ShoppingListInteractionInfo(null, product, false)));
            final ShoppingListProductsInteractionHandler$handleAddProductToShoppingList$1 shoppingListProductsInteractionHandler$handleAddProductToShoppingList$1 = ShoppingListProductsInteractionHandler$handleAddProductToShoppingList$1.INSTANCE;
            // The handler function is a stateless singleton, so one instance serves every call.
            Observable observableMap = observableE.map(new CouponsMapper(17, shoppingListProductsInteractionHandler$handleAddProductToShoppingList$1));
            observable = observableMap;
        } else if (action instanceof ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle) {
            ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle productToggle = (ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle) action;
            Flowable flowable = handler.sharedFlow;
            boolean zIsSet = productToggle.isSet;
            ShoppingListProductInfo product2 = productToggle.product;
            // isSet decides the chain; both chains start from the same shared Flowable through the
            // same call on it.
            if (zIsSet) {
                Single singleO = flowable.o();
                DispatchAdapter dispatchAdapter = new DispatchAdapter(28, new ReplaceOldNumberRequestBody(5, handler, product2));
                SingleFlatMap singleFlatMap = new SingleFlatMap(singleO, dispatchAdapter);
                final ActionDispatch actionDispatch = new ActionDispatch(10, handler, product2);
                ObservableDispatcher observableDispatcher = new ObservableDispatcher(2, actionDispatch);
                // Building SingleFlatMap and then SingleFlatMapObservable directly matches calling
                // flatMap and then flatMapObservable on the Single. The handler and product are
                // captured in each step.
                final SingleFlatMapObservable singleFlatMapObservable = new SingleFlatMapObservable(singleFlatMap, observableDispatcher);
                final ShoppingListProductsInteractionHandler$addProductToActiveShoppingListIfNotPresent$3 shoppingListProductsInteractionHandler$addProductToActiveShoppingListIfNotPresent$3 = ShoppingListProductsInteractionHandler$addProductToActiveShoppingListIfNotPresent$3.INSTANCE;
                Observable observableMap2 = singleFlatMapObservable.map(new Function1Mapper(22, shoppingListProductsInteractionHandler$addProductToActiveShoppingListIfNotPresent$3));
                observable = observableMap2;
            } else {
                Single singleO2 = flowable.o();
                // The unset path has a single flat-map step, from the Single straight to an
                // Observable, and uses its own handler function in the last map.
                CaseDispatchLambda caseDispatchLambda = new CaseDispatchLambda(10, handler, product2);
                CallbackAdapter callbackAdapter = new CallbackAdapter(28, caseDispatchLambda);
                SingleFlatMapObservable singleFlatMapObservable2 = new SingleFlatMapObservable(singleO2, callbackAdapter);
                final ShoppingListProductsInteractionHandler$addProductToActiveShoppingListDirectly$2 shoppingListProductsInteractionHandler$addProductToActiveShoppingListDirectly$2 = ShoppingListProductsInteractionHandler$addProductToActiveShoppingListDirectly$2.INSTANCE;
                Observable observableMap3 = singleFlatMapObservable2.map(new ProductSlidersMapper(19, shoppingListProductsInteractionHandler$addProductToActiveShoppingListDirectly$2));
                observable = observableMap3;
            }
        } else if (action instanceof ShoppingListProductsInteractionHandler.ProductAction2.QuantityChanged) {
            ShoppingListProductsInteractionHandler.ProductAction2.QuantityChanged quantityChanged = (ShoppingListProductsInteractionHandler.ProductAction2.QuantityChanged) action;
            // Unlike QuantitySet, this calls addItems with the article and quantity and chains the
            // ProductRemoved singleton as the single result item.
            Observable observableE2 = handler.source.addItems(quantityChanged.product.getArticle(), quantityChanged.quantity).e(Observable.just(ShoppingListAction3.ProductRemoved.instance));
            observable = observableE2;
        } else {
            if (!(action instanceof ShoppingListProductsInteractionHandler.ProductAction2.SourceChange)) {
                // A ProductAction2 subtype not matched above throws directly from invoke, not
                // through a stream, so the onErrorReturn below does not handle it.
                throw new NoWhenBranchMatchedException();
            }
            ShoppingListProductsInteractionHandler.ProductAction2 productAction2 = (ShoppingListProductsInteractionHandler.ProductAction2.SourceChange) action;
            // Starts from the list total for the article; the flat-map function holds the handler
            // and the whole action, not just its product.
            io.reactivex.internal.operators.single.a listTotal = handler.source.getListTotal(productAction2.product.getArticle());
            SwitchLambda2 switchLambda2 = new SwitchLambda2(3, handler, productAction2);
            RxFunctionAdapter2 rxFunctionAdapter2 = new RxFunctionAdapter2(26, switchLambda2);
            SingleFlatMapObservable singleFlatMapObservable3 = new SingleFlatMapObservable(listTotal, rxFunctionAdapter2);
            final ShoppingListProductsInteractionHandler$handleRemoveProductFromAllShoppingLists$2 shoppingListProductsInteractionHandler$handleRemoveProductFromAllShoppingLists$2 = ShoppingListProductsInteractionHandler$handleRemoveProductFromAllShoppingLists$2.INSTANCE;
            Observable observableMap4 = singleFlatMapObservable3.map(new CastingMapper(19, shoppingListProductsInteractionHandler$handleRemoveProductFromAllShoppingLists$2));
            observable = observableMap4;
        }
        // onErrorReturn replaces an upstream error with one item and then completes, so a failed
        // repository call ends this stream with a fallback built from the action instead of an
        // error.
        return observable.map(new MultiFunction(10, new SwitchFunction4(0))).onErrorReturn(new ErrorFallbackFunction(0, new CaseDispatchFunction2(23, action)));
    }
}
