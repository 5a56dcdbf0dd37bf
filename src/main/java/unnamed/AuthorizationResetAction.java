/*
 * RxJava Action that, each time it runs, saves the string "0" through the interactor's storage; it
 * keeps no state of its own.
 */
package unnamed;

import io.reactivex.functions.Action;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

public final class AuthorizationResetAction implements Action {
    public final AuthorizationInteractor interactor;

    public AuthorizationResetAction(AuthorizationInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        this.interactor.storage.save("0");
    }
}
