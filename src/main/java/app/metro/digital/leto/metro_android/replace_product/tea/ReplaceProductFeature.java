/*
 * Serves as the replace-product event source: dispatch pushes commands into a PublishSubject, and
 * events() flat-maps that subject through a ReplaceProductCommandMapper bound to this feature's
 * product source, count interactor and state store. A PublishSubject does not replay, so commands
 * dispatched before events() is subscribed never reach the mapper. Each events() call builds its
 * own mapper and flattened stream. flatMap merges the inner Observables, so results of different
 * commands can interleave and long-lived subscriptions keep running beside later commands.
 */
package app.metro.digital.leto.metro_android.replace_product.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.FlowableFactory;
import unnamed.OrderMergeStore;

public final class ReplaceProductFeature implements EventSource {
    @Override
    public final void dispatch(Object obj) {
        ReplaceProductCommand replaceProductCommand = (ReplaceProductCommand) obj;
        replaceProductCommand.getClass();
        this.actions.onNext(replaceProductCommand);
    }

    public ReplaceProductFeature(FlowableFactory flowableFactory, ProductsCountInteractor productsCountInteractor, OrderMergeStore stateStore) {
        flowableFactory.getClass();
        productsCountInteractor.getClass();
        stateStore.getClass();
        this.productsSource = flowableFactory;
        this.productsCountInteractor = productsCountInteractor;
        this.stateStore = stateStore;
        this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<ReplaceProductEvent> events() {
        ReplaceProductCommandMapper replaceProductCommandHandler = new ReplaceProductCommandMapper(this);
        Observable flatMap = this.actions.flatMap(command -> (ObservableSource) replaceProductCommandHandler.invoke(command));
        flatMap.getClass();
        return flatMap;
    }

    public final FlowableFactory productsSource;
    public final ProductsCountInteractor productsCountInteractor;
    public final OrderMergeStore stateStore;
    public final PublishSubject<ReplaceProductCommand> actions;
}
