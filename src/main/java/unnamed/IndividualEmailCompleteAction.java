/*
 * RxJava Action bound to one email sign-up presenter; when run, it updates the screen through that
 * presenter's view state rather than a view reference.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

public final class IndividualEmailCompleteAction implements Action {

    public final IndividualEmailPresenter presenter;

    public IndividualEmailCompleteAction(IndividualEmailPresenter presenter) {
        this.presenter = presenter;
    }

    // Hides the progress indicator and enables the continue action again.
    @Override
    public final void run() {
        // Both calls cast getViewState() to IndividualEmailView, so the presenter's view state
        // must implement it.
        MvpPresenter presenter = this.presenter;
        ((IndividualEmailView) presenter.getViewState()).showProgress(false);
        ((IndividualEmailView) presenter.getViewState()).setContinueEnabled(true);
    }
}
