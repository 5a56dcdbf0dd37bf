/*
 * Turns each recipe-ingredients command into a stream of contract values, which
 * RecipeIngredientsActor.events() flattens into one stream. The processor reads the actor's basket
 * and product-count interactors, order store, address states and products repository directly, and
 * keeps no state of its own. Several branches move their work onto Schedulers.io(). Several
 * branches also turn failures into result values or an empty completion, so a failing command ends
 * only its own stream.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea;

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Determinate;
import unnamed.OrderMergeStore;
import unnamed.Resource2;

public final class RecipeIngredientsCommandProcessor implements Function1<RecipeIngredientsCommand, Observable<BuyIngredientsContract>> {
    public final RecipeIngredientsActor actor;

    public RecipeIngredientsCommandProcessor(RecipeIngredientsActor actor) {
        this.actor = actor;
    }

    @Override
    public final Observable<BuyIngredientsContract> invoke(RecipeIngredientsCommand recipeIngredientsCommand) {
        RecipeIngredientsActor actor = this.actor;
        OrderMergeStore store = actor.orderRepository;
        // getClass() makes a null command fail with NullPointerException.
        recipeIngredientsCommand.getClass();
        // Since onErrorReturn follows startWith, a failure yields ClearEvent then ErrorEvent, and
        // success yields ClearEvent then RefreshEvent; MergeBasketsMapper converts each one.
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.AddProductsToBasket) {
            RecipeIngredientsCommand.AddProductsToBasket addProductsToBasket = (RecipeIngredientsCommand.AddProductsToBasket) recipeIngredientsCommand;
            // Under way first, then done or failed.
            return actor.productsCountInteractor.addProductsCount(addProductsToBasket.getProductsCountInfo())
                    .<Determinate>toSingleDefault(new Determinate.RefreshEvent())
                    .toObservable()
                    .startWith(new Determinate.ClearEvent())
                    .onErrorReturn(Determinate.ErrorEvent::new)
                    .subscribeOn(Schedulers.io())
                    .<BuyIngredientsContract>map(MergeBasketsMapper.INSTANCE::invoke);
        }
        // Completes at once with no value, so flatMap in the actor adds nothing to events().
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.EmptyCommand) {
            return Observable.empty();
        }
        // This command is matched by equality with its single INSTANCE, not by instanceof. Because
        // onErrorComplete comes before andThen, EmptyResult is emitted whether the fetch succeeds
        // or fails.
        if (recipeIngredientsCommand.equals(RecipeIngredientsCommand.MergeBaskets.INSTANCE)) {
            // The basket is loaded again and stored; its completion is a single effect.
            return actor.interactor.fetchAndSaveBasket().toObservable().ignoreElements()
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .andThen(Observable.<BuyIngredientsContract>just(new BuyIngredientsContract.Result.EmptyResult()));
        }
        // Gives no value of its own; the stream only ends when the refresh does.
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.DisableOrderTopUpStatus) {
            return store.refreshCompletable().subscribeOn(Schedulers.io()).<BuyIngredientsContract>toObservable();
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.AddProductsToOrderTopUp) {
            // The order top-up's request (unnamed/RequestFactory) is not in the build yet: nothing
            // is sent.
            return Observable.empty();
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.SaveOrderMergeResult) {
            OrderMergeResult orderMergeResult = ((RecipeIngredientsCommand.SaveOrderMergeResult) recipeIngredientsCommand).getResult();
            // The command's own result is emitted only after mergeOrders completes. If the merge
            // fails, no value is emitted and the stream completes without passing the error on.
            return store.mergeOrders(orderMergeResult)
                    .andThen(Observable.<BuyIngredientsContract>just(SaveOrderMergeResultMapper.INSTANCE.invoke(orderMergeResult)))
                    .onErrorResumeNext(Observable.<BuyIngredientsContract>empty());
        }
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.SubscribeToAddresses) {
            // Each address the repository gives is its own effect, for as long as addresses come.
            return actor.addresses.getStates()
                    .subscribeOn(Schedulers.io())
                    .<BuyIngredientsContract>map(BuyIngredientsContract.Result.AddressInfoUpdated::new);
        }
        // With no articles, the repository is skipped and Data(empty list) follows Loading
        // straight away. Otherwise, for example with articles [101, 205], the fetch asks for 2
        // products at getShopId(), with fields built from those articles, and take(1) keeps only
        // the first value. A failure becomes Resource2.Error after Loading.
        if (recipeIngredientsCommand instanceof RecipeIngredientsCommand.LoadProducts) {
            RecipeIngredientsCommand.LoadProducts loadProducts = (RecipeIngredientsCommand.LoadProducts) recipeIngredientsCommand;
            List<Integer> articles = loadProducts.getArticles();
            Observable<List<Product>> products = articles.isEmpty()
                    ? Observable.just(Collections.<Product>emptyList())
                    : actor.productsRepository.fetchProductByArticle(loadProducts.getShopId(), articles.size(),
                            FieldsFactory.INSTANCE.createArticles(articles)).take(1).toObservable();
            return products
                    .<Resource2<List<Product>>>map(Resource2.Data::new)
                    .startWith(loading())
                    .onErrorReturn(RecipeIngredientsCommandProcessor::failed)
                    .subscribeOn(Schedulers.io())
                    .<BuyIngredientsContract>map(LoadProductsMapper.INSTANCE::invoke);
        }
        // This exception is thrown inside the actor's flatMap, so an unmatched command type ends
        // the events() stream with it.
        throw new IllegalStateException("No branch for " + recipeIngredientsCommand);
    }

    // Loading and Error are Resource2<Nothing> in Kotlin, which Java reads as Resource2<Void>.
    @SuppressWarnings("unchecked")
    private static Resource2<List<Product>> loading() {
        return (Resource2<List<Product>>) (Resource2<?>) new Resource2.Loading();
    }

    @SuppressWarnings("unchecked")
    private static Resource2<List<Product>> failed(Throwable error) {
        return (Resource2<List<Product>>) (Resource2<?>) new Resource2.Error(error);
    }
}
