/*
 * Moxy view: a progress state is run once and not replayed, while only the latest message is kept
 * and replayed.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MessageView2 extends MvpView {

    @OneExecution
    void showProgress(ShoppingListDialogAction state);

    @AddToEndSingle
    void showMessage(ShoppingListError shoppingListError);
}
