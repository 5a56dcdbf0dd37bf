/*
 * Declares the commands a filters presenter sends to its view through the Moxy view state.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEnd
public interface FiltersView extends MvpView {

    /**
     * AddToEndSingle keeps only the latest call of each such command, so a reattached view has it
     * replayed once.
     */
    @AddToEndSingle
    void setFilters(List<Selectable<FilterItem>> items);

    @AddToEndSingle
    void showFilterGroups(List<? extends CashbackDetailsItem> items);

    @AddToEndSingle
    void showItemCount(int count);

    @AddToEndSingle
    void showEmptyState();

    @AddToEndSingle
    void showProgress(boolean show);

    /**
     * OneExecution delivers the error once and does not replay it to a view that attaches later.
     */
    @OneExecution
    void showError(String error);
}
