/*
 * Moxy view for refresh and content visibility: the latest setRefreshing is replayed to a
 * reattached view, while showContent and hideContent run once.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface CommonView extends MvpView {
   @AddToEndSingle
   void setRefreshing(boolean refreshing);

   @OneExecution
   void showContent();

   @OneExecution
   void hideContent();
}
