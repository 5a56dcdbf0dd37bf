/*
 * Bridges sign-in connection callbacks to a ConnectionResultHandler. On connection it starts
 * sign-in with itself as the callback, failures go to the handler, and a suspension is routed to
 * the matching ApiClientConnection. The constructor does not set signInClient or resultHandler, so
 * both must be assigned before any callback arrives. Sign-in results are posted to the Handler and
 * processed on its thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInClientCallbacks extends SignInCallbacksStub implements ApiConnectionListeners.ConnectionCallbacks, ApiConnectionListeners.ConnectionFailedListener {
    public static final SignInClientBuilder DEFAULT_CALLBACK_FACTORY = SignInApi.clientBuilder;
    public final Context context;
    public final ClientSettings clientSettings;
    public final SignInClientBuilder callbackFactory;
    public ConnectionClient signInClient;
    public final Set scopes;
    public ConnectionResultHandler resultHandler;
    public final Handler handler;

    public SignInClientCallbacks(Context context, MainLooperHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.callbackFactory = DEFAULT_CALLBACK_FACTORY;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.resultHandler.reportFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ConnectionResultHandler handler2 = this.resultHandler;
        ApiManager apiManager = handler2.apiManager;
        // The connection is looked up by the handler's apiKey. If none is registered, the
        // suspension is dropped.
        ApiClientConnection connection = (ApiClientConnection) apiManager.connections.get(handler2.apiKey);
        if (connection != null) {
            // A connection still waiting for sign-in is failed with a fixed ConnectionResult code
            // instead of being told about the suspension.
            if (connection.awaitingSignIn) {
                connection.failConnection(new ConnectionResult(17));
            } else {
                connection.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onSignInComplete(zak response) {
        SignInResultTask task = new SignInResultTask(0, this, response);
        // Posting defers handling of the response to the Handler's thread instead of running it
        // inside this callback.
        this.handler.post(task);
    }
}
