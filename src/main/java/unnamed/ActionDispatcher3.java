/*
 * A Runnable-style Rx Action whose kind picks one of two cleanups on its target. Kind 0 disposes
 * the subscription of a CallVerificationProcessor's OTP timer. Any other kind turns off refreshing
 * on an IndividualNameClientPresenter's view state.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationProcessor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class ActionDispatcher3 implements Action {
    /**
     * Selects the branch in run(); target must be of the class that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TimerController timer = ((CallVerificationProcessor) target).otpTimer;
                // A timer that is not running is left as it is; a running one always gets its
                // disposable cleared, even when it was already null.
                if (timer.running) {
                    Disposable disposable = timer.timerDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    timer.timerDisposable = null;
                }
                break;
            default:
                UserProfileView viewState = (UserProfileView) ((IndividualNameClientPresenter) target).getViewState();
                // A null view state is skipped.
                if (viewState != null) {
                    viewState.setRefreshing2(false);
                }
                break;
        }
    }
}
