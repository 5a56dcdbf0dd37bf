/*
 * Connects dispatched recipe-ingredients commands to the effects they produce. dispatch pushes
 * each command into a PublishSubject. events() flat-maps that subject through
 * RecipeIngredientsCommandProcessor, which reads this actor's interactors and repositories, and
 * merges in the order store's state updates, each mapped to a contract value.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;

public final class RecipeIngredientsActor implements EventSource<BuyIngredientsContract, RecipeIngredientsCommand> {
    public final BasketInteractor interactor;
    public final PublishSubject<RecipeIngredientsCommand> commands;
    public final OrderMergeStore orderRepository;
    public final ShopStateRepository addresses;
    public final ProductsCountInteractor productsCountInteractor;
    public final ProductsRepository productsRepository;

    public RecipeIngredientsActor(BasketInteractor basketInteractor, ProductsCountInteractor productsCountInteractor, OrderMergeStore orderRepository, ShopStateRepository addresses, ProductsRepository productsRepository) {
        // Each getClass() call checks a dependency for null, so a missing one throws
        // NullPointerException before any field is assigned.
        basketInteractor.getClass();

        productsCountInteractor.getClass();

        orderRepository.getClass();

        addresses.getClass();

        productsRepository.getClass();

        this.interactor = basketInteractor;
        this.productsCountInteractor = productsCountInteractor;
        this.orderRepository = orderRepository;
        this.addresses = addresses;
        this.productsRepository = productsRepository;
        // A PublishSubject replays nothing. Commands dispatched while no one is subscribed to
        // events are lost.
        PublishSubject<RecipeIngredientsCommand> create = PublishSubject.create();
        create.getClass();
        this.commands = create;
    }

    @Override
    public final void dispatch(RecipeIngredientsCommand command) {
        // A null command fails at getClass(), before anything reaches the subject.
        command.getClass();
        this.commands.onNext(command);
    }

    // Results of dispatched commands, merged with order top-up status updates
    @Override
    public final Observable<BuyIngredientsContract> events() {
        // Each call builds a new processing chain, so every subscriber runs each command's work
        // separately. flatMap subscribes to the inner streams without waiting, so effects of
        // different commands may interleave.
        return this.commands.flatMap(new RecipeIngredientsCommandProcessor(this)::invoke)
                .mergeWith(this.orderRepository.stateSubject.<BuyIngredientsContract>map(ObserveOrderTopUpStatusMapper.INSTANCE::invoke));
    }

}
