/*
 * Moxy view with three commands, each marked OneExecution, which overrides the interface-level
 * AddToEndSingle, so none is replayed to a reattached view.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MessageView3 extends MvpView {
    @OneExecution
    void showErrors(String... strArr);

    @OneExecution
    void showProgress(int i);

    @OneExecution
    void showTitle(String str);
}
