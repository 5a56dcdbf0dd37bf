/*
 * The commands of a shipping screen for a Moxy presenter: the view state keeps them and hands them
 * to a view that attaches later, as the strategy annotation on each method sets.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance;
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod;

import java.util.List;

import kotlin.Pair;

import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * AddToEnd is the default strategy for a method without its own; every method here names its own.
 */
@AddToEnd
public interface ShippingView extends MvpView {
    /**
     * AddToEndSingle keeps only the latest call of this command, so a view that attaches later
     * gets the current value, not every earlier one.
     */
    @AddToEndSingle
    void setProgressVisible(boolean enabled);

    @AddToEndSingle
    void showShippingMethod(ShippingMethod method);

    @AddToEndSingle
    void showPaymentInfo(Determinate info);

    @AddToEndSingle
    void showShops(Resource2<? extends List<Selectable<ShopWithDistance>>> shops);

    /**
     * OneExecution commands run once on the attached view and are not handed again to a view that
     * attaches later.
     */
    @OneExecution
    void showDeliveryAddress(Pair<DeliveryAddress, ? extends List<SimpleAction>> address);

    @OneExecution
    void showLoadingFinished();

    @AddToEndSingle
    void setSubmitEnabled(boolean enabled);

    @AddToEndSingle
    void showDeliveryAddresses(List<Selectable<DeliveryAddress>> addresses);

    @OneExecution
    void showNoShops();

    @OneExecution
    void showShop(ShopModel shop);

    @OneExecution
    void showEmptyState();
}
