package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea;

import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.FlatMapper;
import unnamed.IndexedFunction;
import unnamed.MappingWrapper;
import unnamed.MultiAdapter;
import unnamed.OrderMergeStore;
import unnamed.RxJavaExtensionsKt;
import unnamed.SwitchFunction;
import unnamed.TypedMapper;
import unnamed.WhenBranches;

/**
 * Turns one RecipeIngredientsCommand into an Observable of effects. The actor calls this through
 * flatMap for every command, so the streams returned for different commands run at the same time.
 */
public final class RecipeIngredientsCommandProcessor implements Function1 {
    public final RecipeIngredientsActor actor;

    public RecipeIngredientsCommandProcessor(RecipeIngredientsActor actor) {
        this.actor = actor;
    }

    @Override
    public final Object invoke(Object o) {
        RecipeIngredientsActor actor = this.actor;
        OrderMergeStore store = actor.orderRepository;
        BasketInteractor interactor = actor.interactor;
        // Any other input type fails here with ClassCastException. getClass() then makes a null
        // command fail with NullPointerException.
        RecipeIngredientsCommand recipeIngredientsCommand = (RecipeIngredientsCommand) o;
        recipeIngredientsCommand.getClass();
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.AddProductsToBasket) {
            RecipeIngredientsCommand.AddProductsToBasket addProductsToBasket = (RecipeIngredientsCommand.AddProductsToBasket) recipeIngredientsCommand;
            return RxJavaExtensionsKt.completableToObservableIo(
                    actor.productsCountInteractor.addProductsToBasket(addProductsToBasket.productsCountInfo));
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.EmptyCommand) {
            interactor.addToBasket(null);
            throw null;
        }
        // MergeBaskets is matched by equality with its singleton INSTANCE. The other commands are
        // matched by type.
        if (recipeIngredientsCommand.equals(RecipeIngredientsCommand.MergeBaskets.INSTANCE)) {
            // The basket load is retried on the IO scheduler, and its completion is mapped into a
            // single effect.
            Observable observable = RxJavaExtensionsKt.completableToRetryableIo(interactor.loadBasket());
            RecipeIngredientsCommandHandler$mergeBaskets$1 mapper = RecipeIngredientsCommandHandler$mergeBaskets$1.INSTANCE;
            return observable.map(new MappingWrapper(17, mapper));
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.DisableOrderTopUpStatus) {
            return RxJavaExtensionsKt.completableToObservableIo(store.refreshCompletable());
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.AddProductsToOrderTopUp) {
            RecipeIngredientsCommand.AddProductsToOrderTopUp addProductsToOrderTopUp = (RecipeIngredientsCommand.AddProductsToOrderTopUp) recipeIngredientsCommand;
            // The order top-up request is retried without delay. It is built from the command's
            // storeId, orderId and productsCountInfo.
            Observable observable = RxJavaExtensionsKt.singleToRetryableIoNoDelay(actor.orderProductsAdder.createListRequest(
                    addProductsToOrderTopUp.storeId, addProductsToOrderTopUp.orderId, addProductsToOrderTopUp.productsCountInfo));
            RecipeIngredientsCommandHandler$onAddProductsToOrderTouUp$1 mapper = RecipeIngredientsCommandHandler$onAddProductsToOrderTouUp$1.INSTANCE;
            return observable.map(new TypedMapper(20, mapper));
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.SaveOrderMergeResult) {
            OrderMergeResult orderMergeResult = ((RecipeIngredientsCommand.SaveOrderMergeResult) recipeIngredientsCommand).result;
            // toSingleDefault emits the command's own result only after mergeOrders completes. If
            // the merge fails, the error is passed on and no value is emitted.
            Observable observable = store.mergeOrders(orderMergeResult).toSingleDefault(orderMergeResult).toObservable();
            RecipeIngredientsCommandHandler$saveOrderMergeResult$1 mapper = RecipeIngredientsCommandHandler$saveOrderMergeResult$1.INSTANCE;
            Observable mapped = observable.map(new SwitchFunction(19, mapper));
            mapped.getClass();
            return mapped;
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.SubscribeToAddresses) {
            // Each state emitted by getStates is flat-mapped into its own effect stream, so
            // effects keep arriving for as long as states do.
            Observable stateSubject = actor.orderTopUpStatus.getStates();
            IndexedFunction indexedFunction = new IndexedFunction(29);
            Observable mapped = stateSubject.flatMap(new FlatMapper(4, indexedFunction));
            mapped.getClass();
            return mapped;
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.LoadProducts) {
            RecipeIngredientsCommand.LoadProducts loadProducts = (RecipeIngredientsCommand.LoadProducts) recipeIngredientsCommand;
            ProductsRepositoryImpl productsRepositoryImpl = actor.productsRepository;
            int shopId = loadProducts.shopId;
            ArrayList articles = loadProducts.articles;
            // The count argument is the size of the article list, and the filters are built from
            // the same list. For example, three articles give a count of 3 and a filter covering
            // those three.
            Observable observable = RxJavaExtensionsKt.flowableToRetryableIoNoDelay(ProductsRepositoryImpl.fetchProductsByArticle$default(
                    productsRepositoryImpl, shopId, articles.size(), ProductListingFilters.buildArticleFilters(articles, true), true, 16));
            RecipeIngredientsCommandHandler$loadProducts$1 mapper = RecipeIngredientsCommandHandler$loadProducts$1.INSTANCE;
            Observable mapped = observable.map(new MultiAdapter(11, mapper));
            mapped.getClass();
            return mapped;
        }
        // No branch matched the command type
        WhenBranches.noBranchMatched();
        return null;
    }
}
