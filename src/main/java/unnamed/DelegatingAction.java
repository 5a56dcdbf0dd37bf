/*
 * Rx Action that picks one of two behaviors by kind. Kind 0 treats target as a preference key and
 * reports a failed requirement if the key does not match the argument. Every other kind treats
 * target as an individual-card presenter and tracks a login event for the cardholder through the
 * router's repository.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import io.reactivex.functions.Action;

public final class DelegatingAction implements Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelegatingAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PreferenceKey key = (PreferenceKey) target;
                Object data = argument;
                if (!key.matches$alf_core(data)) {
                    ReportAdapter.throwIllegalArgument("Failed requirement.");
                    break;
                }
                break;
            default: {
                IndividualCardPresenter individualCardPresenter = (IndividualCardPresenter) target;
                Cardholder cardholder = (Cardholder) argument;
                CardHolderTracker cardHolderTracker = individualCardPresenter.router;
                // Company cardholders are tagged "b2b" and all others "b2c".
                LoginEvent loginEvent = new LoginEvent(cardholder.isCompany() ? "b2b" : "b2c");
                AnalyticsDispatcher repository = cardHolderTracker.repository;
                // getClass() throws a NullPointerException here if the repository is null, before
                // its tracker is touched.
                repository.getClass();
                repository.tracker.track(loginEvent);
                break;
            }
        }
    }
}
