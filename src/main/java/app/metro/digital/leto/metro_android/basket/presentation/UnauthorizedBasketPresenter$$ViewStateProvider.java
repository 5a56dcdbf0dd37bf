/*
 * Supplies the view state for UnauthorizedBasketPresenter, building a new BasketView$$State object
 * on each getViewState call.
 */
package app.metro.digital.leto.metro_android.basket.presentation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Provider to get presenters View implementation
 */
public class UnauthorizedBasketPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasketView$$State();
    }
}
