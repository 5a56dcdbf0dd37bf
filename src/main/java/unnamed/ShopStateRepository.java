package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class ShopStateRepository {

    public final DeliveryRepository2 store;
    public final StateSubject<AddressState> stateSubject;
    public boolean pendingUpdate;

    public ShopStateRepository(DeliveryRepository2 deliveryDeclaration) {
        deliveryDeclaration.getClass();
        this.store = deliveryDeclaration;
        this.stateSubject = new StateSubject<>();
        // With the LATEST strategy, states emitted while processing lags are dropped except the
        // newest.
        Flowable latestState = stateSubject.toFlowable(BackpressureStrategy.LATEST).A(AppSchedulers.background);
        IndexedLambda effect = new IndexedLambda(0, this);
        latestState.q(new IndexedRxFunction(0, effect)).l();
    }

    public final Observable<AddressState> getStates() {
        // Consecutive equal states reach observers only once.
        Observable<AddressState> distinctStates = stateSubject.distinctUntilChanged();
        distinctStates.getClass();
        return distinctStates;
    }

    public final ArticlesFlowable resolveShop(OrderDraftAddress orderDraftAddress, ShopModel shopModel) {
        orderDraftAddress.getClass();
        // A draft without an address maps to NoAddress. Otherwise the draft itself is wrapped in
        // AddressInBasket, and the shop model goes along with either state.
        if (orderDraftAddress.getAddress() == null) {
            AddressState.NoAddress state = AddressState.NoAddress.INSTANCE;
            state.getClass();
            StateUpdateAction resolveShop = new StateUpdateAction(this, state, shopModel);
            return new ArticlesFlowable(resolveShop);
        } else {
            AddressState state = new AddressState.AddressInBasket(orderDraftAddress);
            StateUpdateAction resolveShop = new StateUpdateAction(this, state, shopModel);
            return new ArticlesFlowable(resolveShop);
        }
    }
}
