/*
 * Moxy view for a list of cancel reasons. Messages and errors are delivered once each, while
 * progress, refresh state and items keep only their latest call for replay when a view attaches
 * again.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.core.Text;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface MessageView5 extends MvpView {
    @OneExecution
    void showMessage(Text text);

    @OneExecution
    void showError(String message);

    @AddToEndSingle
    void setProgressVisible(boolean visible);

    @AddToEndSingle
    void setRefreshing(boolean refreshing);

    @AddToEndSingle
    void showItems(List<? extends CancelReasonItem> items);
}
