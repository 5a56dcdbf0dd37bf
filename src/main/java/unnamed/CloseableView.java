/*
 * Moxy view whose close command runs once instead of being replayed to a reattached view.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface CloseableView extends MvpView {
   @OneExecution
   void close();
}
