/*
 * Action that sets the customer user id on the interactor's tracker client to the literal string
 * "0"; the getClass call makes a null preferences tracker throw before that.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.functions.Action;

public final class ResetCustomerIdAction implements Action {
    public ResetCustomerIdAction(AuthorizationInteractor authorizationInteractor) {
        this.interactor = authorizationInteractor;
    }

    public final AuthorizationInteractor interactor;

    @Override
    public final void run() {
        AuthorizationInteractor authorizationInteractor = this.interactor;
        AppsFlyerTracker appsFlyerTracker = authorizationInteractor.preferences;
        appsFlyerTracker.getClass();
        appsFlyerTracker.appsFlyer.setCustomerUserId("0");
    }
}
