package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the current address state (no address, the basket draft's address, or a nearest shop) for
 * the screens that observe it, and keeps the stored copy in step.
 */
public final class ShopStateRepository {

    public final DeliveryRepository2 store;
    public final StateSubject<AddressState> stateSubject;

    public ShopStateRepository(DeliveryRepository2 store) {
        store.getClass();
        this.store = store;
        this.stateSubject = new StateSubject<>();
        // The stored state is the first one, unless a new state came in before it was read.
        store.getUserBasket()
                .subscribeOn(Schedulers.io())
                .subscribe(state -> {
                    synchronized (stateSubject) {
                        if (!stateSubject.hasValue()) {
                            stateSubject.onNext(state);
                        }
                    }
                }, error -> {
                    synchronized (stateSubject) {
                        if (!stateSubject.hasValue()) {
                            stateSubject.onNext(AddressState.NoAddress.INSTANCE);
                        }
                    }
                });
        // With the LATEST strategy, states emitted while saving lags are dropped except the
        // newest, which is saved next.
        stateSubject.toFlowable(BackpressureStrategy.LATEST)
                .observeOn(Schedulers.io())
                .concatMapCompletable(state -> store.saveUserBasket(state).onErrorComplete())
                .subscribe();
    }

    public final Observable<AddressState> getStates() {
        // Consecutive equal states reach observers only once.
        return stateSubject.distinctUntilChanged();
    }

    public final Completable resolveShop(OrderDraftAddress orderDraftAddress, ShopModel shopModel) {
        orderDraftAddress.getClass();
        // A draft without an address maps to NoAddress. Otherwise the draft itself is wrapped in
        // AddressInBasket, and the shop model goes along with either state.
        AddressState state = orderDraftAddress.getAddress() == null
                ? AddressState.NoAddress.INSTANCE
                : new AddressState.AddressInBasket(orderDraftAddress);
        return Completable.fromAction(new ShopSelectAction(this, state, shopModel));
    }
}
