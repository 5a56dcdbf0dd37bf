/*
 * Passes the sign-in callbacks interface descriptor to ParcelStub and adds nothing else.
 */
package unnamed;

public class SignInCallbacksStub extends ParcelStub {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
