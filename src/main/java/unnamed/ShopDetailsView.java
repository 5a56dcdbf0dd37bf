/*
 * Moxy view contract for a shop details screen. By default each command keeps only its latest call
 * and replays it to a reattached view. Empty state, shop display and intent launches run once and
 * are not replayed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView;

import android.content.Intent;

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import java.util.ArrayList;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ShopDetailsView extends BaseMvpView {
    void setBusy(boolean busy);

    @OneExecution
    void showEmptyState();

    @OneExecution
    void showShop(ShopModel shopModel, GPSModel gPSModel);

    @OneExecution
    void startIntent(Intent intent);

    void showServices(ArrayList<ServicesViewModel> list);
}
