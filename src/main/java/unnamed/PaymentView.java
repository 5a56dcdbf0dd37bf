/*
 * Moxy view contract in which showItems keeps only the latest items for re-attached views, while
 * showDialog is delivered once.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface PaymentView extends MvpView {

    @AddToEndSingle
    void showItems(ItemsRequest items);

    @OneExecution
    void showDialog(DialogRequest dialogRequest);
}
