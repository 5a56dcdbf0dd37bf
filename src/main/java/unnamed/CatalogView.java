/*
 * Moxy view contract: showContent uses AddToEndSingle, so only the latest state is replayed to
 * reattached views, while showError uses OneExecution and is delivered once.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface CatalogView extends MvpView {
    @AddToEndSingle
    void showContent(AttributeFilterUiState state);

    @OneExecution
    void showError(AttributeFilterAction error);
}
