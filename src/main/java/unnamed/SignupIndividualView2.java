/*
 * Declares the commands a Moxy presenter sends to the individual signup screen: loading, keyboard,
 * hotline, submit state, errors, messages and results. Commands tagged AddToEndSingle keep only
 * their latest call in the view state for a view that reattaches, while OneExecution commands are
 * delivered once.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SignupIndividualView2 extends MvpView {
    @OneExecution
    void hideLoading();

    @AddToEndSingle
    void hideKeyboard();

    @OneExecution
    void openHotline(HotLineOption hotLineOption);

    @AddToEndSingle
    void setSubmitEnabled(boolean enabled);

    @OneExecution
    void showError(String oldNumber, String newNumber);

    @OneExecution
    void showLoading();

    @OneExecution
    void showMessage(Resource2<? extends CardLinkState> resource2, String str);

    @OneExecution
    void showSuccess(Resource2<? extends CardholderResult> resource2, boolean isSuccess);
}
