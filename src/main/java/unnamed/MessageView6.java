/*
 * Moxy view that shows a text message; AddToEndSingle keeps only the latest such call for replay.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface MessageView6 extends MvpView {
    @AddToEndSingle
    void showMessage(String str);
}
