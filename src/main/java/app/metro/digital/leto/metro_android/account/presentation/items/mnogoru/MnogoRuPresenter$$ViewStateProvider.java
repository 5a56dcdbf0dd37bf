/*
 * Gives Moxy the view state for this presenter: each call to getViewState returns a new
 * MnogoruView$$State.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.mnogoru;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MnogoRuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MnogoruView$$State();
    }
}
