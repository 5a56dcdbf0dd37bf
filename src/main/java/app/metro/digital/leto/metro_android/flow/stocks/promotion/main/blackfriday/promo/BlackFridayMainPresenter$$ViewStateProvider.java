/*
 * Gives Moxy a new BlackFridayMainView$$State on each request, which the presenter uses to hold
 * and replay commands to its view.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BlackFridayMainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BlackFridayMainView$$State();
    }
}
