/*
 * Moxy view contract for a refresh indicator and an empty state, each command marked to execute
 * once.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.OneExecution;

public interface LoadingView extends MvpView {

    @OneExecution
    void setRefreshing(boolean isRefreshing);

    @OneExecution
    void showEmptyState();

}
