/*
 * Builds the Google sign-in API descriptor once, in the static initialiser, tagged
 * "Auth.GOOGLE_SIGN_IN_API" with a client factory and a key.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInApi {
    public static final ConnectionResultCallback<GoogleSignInOptions> GOOGLE_SIGN_IN_API;

    static {
        new ConnectionResultCallback.Key<>();
        ConnectionResultCallback.Key signInKey = new ConnectionResultCallback.Key<>();
        new AuthClientFactory();
        GoogleSignInClientFactory clientFactory = new GoogleSignInClientFactory();
        // Reading the proxy API makes sure its holder class is initialised first.
        ConnectionResultCallback<AuthProxyOptions> proxyApi = AuthProxy.API;
        // Callers share this one instance, built from the tag, clientFactory and signInKey.
        GOOGLE_SIGN_IN_API = new ConnectionResultCallback<>("Auth.GOOGLE_SIGN_IN_API", clientFactory, signInKey);
    }
}
