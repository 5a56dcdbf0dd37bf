/*
 * Screen contract with two differently replayed commands.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEffect;

public interface ProductNotifyArrivalView extends MvpView {

    /**
     * AddToEndSingle keeps only the latest call, replayed to a reattached view.
     */
    @AddToEndSingle
    void showProductInfo(ProductInfoUiModel model);

    /**
     * OneExecution delivers each call once, without replay.
     */
    @OneExecution
    void showArrivalForm(ProductNotifyArrivalEffect effect);
}
