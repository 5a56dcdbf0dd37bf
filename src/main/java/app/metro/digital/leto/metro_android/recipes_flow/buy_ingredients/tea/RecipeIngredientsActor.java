package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapFunction;
import unnamed.MapFunction;
import unnamed.OrderMergeStore;
import unnamed.RequestFactory;
import unnamed.ShopStateRepository;

/**
 * Receives commands through dispatch and publishes their results, together with order top-up
 * status updates, as effects.
 */
public final class RecipeIngredientsActor implements EventSource {
    public final BasketInteractor interactor;
    public final PublishSubject<RecipeIngredientsCommand> commands;
    public final OrderMergeStore orderRepository;
    public final RequestFactory orderProductsAdder;
    public final ShopStateRepository orderTopUpStatus;
    public final ProductsCountInteractor productsCountInteractor;
    public final ProductsRepositoryImpl productsRepository;

    public RecipeIngredientsActor(BasketInteractor basketInteractor, ProductsCountInteractor productsCountInteractor, OrderMergeStore orderRepository, RequestFactory orderProductsAdder, ShopStateRepository orderTopUpStatus, ProductsRepositoryImpl productsRepository) {
        // Each getClass() call rejects a null dependency with NullPointerException while the actor
        // is being built.
        basketInteractor.getClass();

        productsCountInteractor.getClass();

        orderRepository.getClass();

        orderProductsAdder.getClass();

        orderTopUpStatus.getClass();

        productsRepository.getClass();

        this.interactor = basketInteractor;
        this.productsCountInteractor = productsCountInteractor;
        this.orderRepository = orderRepository;
        this.orderProductsAdder = orderProductsAdder;
        this.orderTopUpStatus = orderTopUpStatus;
        this.productsRepository = productsRepository;
        // A PublishSubject replays nothing. Commands dispatched while no one is subscribed to
        // observeEffects are lost.
        PublishSubject create = PublishSubject.create();
        create.getClass();
        this.commands = create;
    }

    @Override
    public final void dispatch(Object command) {
        // A non-command argument fails the cast, and a null one fails at getClass(), before
        // anything reaches the subject.
        RecipeIngredientsCommand recipeIngredientsCommand = (RecipeIngredientsCommand) command;
        recipeIngredientsCommand.getClass();
        this.commands.onNext(recipeIngredientsCommand);
    }

    // Results of dispatched commands, merged with order top-up status updates
    @Override
    public final Observable<BuyIngredientsContract> events() {
        // Every call subscribes again. flatMap lets command results finish in any order, and
        // status updates from orderRepository's stateSubject are interleaved with them.
        return ((Observable) this.commands.flatMap(new FlatMapFunction(19, new RecipeIngredientsCommandProcessor(this)))).mergeWith(this.orderRepository.stateSubject.map(new MapFunction(11, RecipeIngredientsCommandHandler$observeOrderTopUpStatus$1.INSTANCE)));
    }

}
