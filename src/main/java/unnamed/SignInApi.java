/*
 * At class initialization, builds the "SignIn.API" descriptor from a client builder and a client
 * key, and exposes the builder and the descriptor as constants.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {

    public static final ClientBuilder clientBuilder;
    public static final ConnectionResultCallback api;

    static {
        ConnectionResultCallback.ClientKey clientKey = new ConnectionResultCallback.ClientKey();
        new ConnectionResultCallback.ClientKey();

        clientBuilder = new ClientBuilder();

        new ClientOptions();

        new Scope("profile");
        new Scope("email");

        api = new ConnectionResultCallback<>("SignIn.API", clientBuilder, clientKey);
    }
}
