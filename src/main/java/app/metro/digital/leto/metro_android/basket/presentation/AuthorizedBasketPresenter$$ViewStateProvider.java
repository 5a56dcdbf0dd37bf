/*
 * Moxy's view-state provider for the authorized basket presenter: every getViewState call returns
 * a new BasketView$$State.
 */
package app.metro.digital.leto.metro_android.basket.presentation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Provider to get presenters View implementation
 */
public class AuthorizedBasketPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasketView$$State();
    }
}
