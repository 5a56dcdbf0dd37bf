/*
 * Feeds the product store one event stream built from two sides: ProductBasketCommandMapper turns
 * each dispatched ProductBasketCommand into results, and basket counts, address states and the
 * top-up flag arrive as updates. Commands enter through dispatch and the PublishSubject, and they
 * are only seen while events() is subscribed.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.Event;
import unnamed.OrderMergeStore;
import unnamed.ProductBasketCommand;
import unnamed.Resource;
import unnamed.ShopStateRepository;

/**
 * Merges the results of dispatched ProductBasketCommands with basket, address and top-up updates
 * into one stream.
 */
public final class ProductBasketCommandHandler implements EventSource<Event, ProductBasketCommand> {
    public final ProductsCountInteractor productsCountInteractor;
    public final ShopStateRepository basketStore;
    public final OrderMergeStore orderTopUpSource;
    public final PublishSubject<ProductBasketCommand> commands;

    public ProductBasketCommandHandler(ProductsCountInteractor productsCountInteractor, ShopStateRepository basketStore,
            OrderMergeStore orderTopUpSource) {
        this.productsCountInteractor = productsCountInteractor;
        this.basketStore = basketStore;
        this.orderTopUpSource = orderTopUpSource;
        commands = PublishSubject.create();
    }

    @Override
    public final Observable<Event> events() {
        // The mapper reads productsCountInteractor through this handler; the cast on the next line
        // is needed because invoke returns Object.
        ProductBasketCommandMapper mapper = new ProductBasketCommandMapper(this);
        Observable<Event> commandResults = commands.flatMap(command -> (Observable<Event>) mapper.invoke(command));
        // Relay values arrive in the core.rx Resource type and go through toResource before the
        // products mapper builds an event.
        Observable<Event> productsUpdates = productsCountInteractor.getBasketRelay()
                .subscribeOn(Schedulers.io())
                .map(resource -> ProductBasketProductsMapper.INSTANCE.invoke(toResource(resource)));
        Observable<Event> addressUpdates = basketStore.getStates()
                .subscribeOn(Schedulers.io())
                .map(ProductBasketAddressMapper.INSTANCE::invoke);
        // A failed top-up status reaches the reducer as a Failure instead of ending the stream.
        Observable<Resource<Boolean>> topUpStates = orderTopUpSource.observeState()
                .subscribeOn(Schedulers.io())
                .<Resource<Boolean>>map(Resource.Success::new)
                .onErrorReturn(Resource.Failure::new);
        Observable<Event> topUpUpdates = topUpStates.map(ProductBasketOrderTopUpMapper.INSTANCE::invoke);
        // Top-up errors are already turned into Failure, but an error from the commands, the relay
        // or the address stream still ends the whole merged stream.
        return commandResults.mergeWith(productsUpdates).mergeWith(addressUpdates).mergeWith(topUpUpdates);
    }

    /** The basket relay's result type (core.rx.Resource) as the product store's Resource. */
    static <T> Resource<T> toResource(app.metro.digital.leto.metro_android.core.rx.Resource<? extends T> resource) {
        // Data becomes Success with its value and Error becomes Failure with its throwable.
        // Anything else becomes Loading, and that includes null, because instanceof is false for
        // it.
        if (resource instanceof app.metro.digital.leto.metro_android.core.rx.Resource.Data) {
            return new Resource.Success<>(((app.metro.digital.leto.metro_android.core.rx.Resource.Data<? extends T>) resource).getValue());
        }
        if (resource instanceof app.metro.digital.leto.metro_android.core.rx.Resource.Error) {
            // The raw casts let Failure and Loading be returned as Resource<T> whatever T is.
            return (Resource<T>) (Resource) new Resource.Failure(((app.metro.digital.leto.metro_android.core.rx.Resource.Error) resource).getThrowable());
        }
        return (Resource<T>) (Resource) new Resource.Loading();
    }

    @Override
    public final void dispatch(ProductBasketCommand command) {
        commands.onNext(command);
    }
}
