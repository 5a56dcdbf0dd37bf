/*
 * An MVP view in which the latest showInfo state is replayed to reattached views, while each
 * showError call runs only once.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MessageView4 extends MvpView {
    @AddToEndSingle
    void showInfo(UiState uiState);

    @OneExecution
    void showError(SideEffect sideEffect);
}
