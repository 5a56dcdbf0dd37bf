/*
 * Sign-up error interactor exposing a single resendEmailConfirm method that takes no arguments and
 * returns nothing.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.interactor;

public class SignUpErrorInteractor {
    public void resendEmailConfirm() {
    }
}
