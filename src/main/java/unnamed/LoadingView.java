package unnamed;

import moxy.viewstate.strategy.alias.OneExecution;

/**
 * With Moxy's OneExecution, these commands run once and are not replayed when a view reattaches.
 */
public interface LoadingView extends MvpView2 {

    @OneExecution
    void setRefreshing(boolean isRefreshing);

    @OneExecution
    void showEmptyState();

}
