package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.functions.Action;

public final class ShopSelectAction implements Action
{
    public final ShopStateRepository store;
    public final AddressState item;
    public final ShopModel shop;

    public ShopSelectAction(ShopStateRepository store, AddressState item, ShopModel shop)
    {
        this.store = store;
        this.item = item;
        this.shop = shop;
    }

    @Override
    public final void run()
    {
        ShopStateRepository store = this.store;
        // The new state is emitted before the shop is saved; a null shop only emits. The lock keeps
        // the stored state read at start from overwriting it.
        synchronized (store.stateSubject) {
            store.stateSubject.onNext(item);
        }
        ShopModel shop = this.shop;
        if (shop != null) {
            store.store.selectShop(shop).blockingAwait();
        }
    }
}
