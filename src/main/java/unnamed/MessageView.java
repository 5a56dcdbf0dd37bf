/*
 * Moxy view contract for showing a text message; AddToEndSingle keeps only the latest call in the
 * view state.
 */
package unnamed;

import moxy.MvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface MessageView extends MvpView {
    @AddToEndSingle
    void showMessage(String message);
}
