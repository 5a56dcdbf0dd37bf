/*
 * Listener with one callback, which asks the sign-up flow to move to its next step.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter;

public interface SignUpErrorListener {
    void goNextStepSignUp();
}
