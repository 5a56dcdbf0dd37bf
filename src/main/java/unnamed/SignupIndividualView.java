/*
 * Moxy view contract for the individual signup screen. By default the view state keeps the latest
 * command of each method and replays it to a reattached view. OneExecution commands run once and
 * are not replayed, and Skip commands are not kept.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

@AddToEndSingle
public interface SignupIndividualView extends LoadingView {
    @OneExecution
    void clearFields();

    @OneExecution
    void showAddressError(String first, String second, Cardholder cardholder);

    @OneExecution
    void showCardholder(String first, String second, String third, String fourth, Cardholder cardholder);

    @OneExecution
    void showCounter(int count);

    @OneExecution
    void showMessage(String message);

    @OneExecution
    void showResult(Resource2<? extends UiEffect<SubmitResult>> result);

    @OneExecution
    void showStep(int step);

    /**
     * Timer ticks are not stored, so ticks sent while no view is attached are lost rather than
     * replayed.
     */
    @Skip
    void showTimer(long time);

    @OneExecution
    void showValidationError(String first, String second, Cardholder cardholder);

    @OneExecution
    void showEmptyState2();

    @OneExecution
    void showHotline(HotLineOption option);

    /**
     * Only the latest value is kept, so a reattached view receives the current loading state.
     */
    @AddToEndSingle
    void setLoading(boolean loading);
}
