/*
 * Rx Action that runs one of four side effects picked by type, casting target and payload to the
 * types that case needs. The effects are: pushing a resource into an interactor's subject,
 * tracking a login event, saving shop coordinates to preferences, or deleting a file from app
 * storage. A cast fails at run time if the constructor received objects that do not match the
 * type.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;

import io.reactivex.functions.Action;

import java.io.File;

public final class DispatchingAction implements Action {
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchingAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.type;
        if (i == 0) {
            ((ProductsCountInteractor) this.target).publishSubject.onNext((Resource2) this.payload);
            return;
        }
        if (i == 1) {
            ReplaceOldNumberInputPresenter replaceOldNumberInputPresenter = (ReplaceOldNumberInputPresenter) this.target;
            final Cardholder cardholder = (Cardholder) this.payload;
            final CardHolderTracker cardHolderTracker = replaceOldNumberInputPresenter.cardHolderTracker;
            // Company cardholders are tracked as "b2b"; every other cardholder is tracked as
            // "b2c".
            String str = cardholder.isCompany() ? "b2b" : "b2c";
            final LoginEvent loginEvent = new LoginEvent(str);
            cardHolderTracker.getClass();
            AnalyticsDispatcher analyticsDispatcher = cardHolderTracker.dispatcher;
            analyticsDispatcher.getClass();
            analyticsDispatcher.analytics.track(loginEvent);
            return;
        }
        // Every type other than 0, 1 and 2 lands in the file-deletion branch, so only type 2 saves
        // coordinates.
        if (i != 2) {
            FileStorage fileStorage = (FileStorage) this.target;
            String fileName = (String) this.payload;
            File file = new File(fileStorage.context.getFilesDir(), fileName);
            // A file that does not exist is not an error; the action then does nothing.
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        ShopCoordinatesStorage shopCoordinatesStorage = (ShopCoordinatesStorage) this.target;
        CoordinatesShopModel coordinatesShopModel = (CoordinatesShopModel) this.payload;
        shopCoordinatesStorage.preferences.put(PreferenceKey.StoreCoordinatesKey.INSTANCE, coordinatesShopModel);
    }
}
