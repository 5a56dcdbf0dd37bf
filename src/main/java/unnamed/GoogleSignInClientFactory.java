/*
 * Builds the sign-in client: buildClient casts the untyped options to GoogleSignInOptions and
 * passes them, with the context, looper, settings and both callbacks, to a new
 * GoogleSignInClientImpl; no implied scopes are reported.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientFactory extends ConnectionResultCallback.ClientBuilder {
   @Override
   public final ConnectionResultCallback.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options, ClientCallbacks.Connected connectedCallback, ClientCallbacks.ConnectionFailed failedListener) {
      return new GoogleSignInClientImpl(context, looper, settings, (GoogleSignInOptions)options, connectedCallback, failedListener);
   }

   @Override
   public final List getImpliedScopes() {
      return Collections.emptyList();
   }
}
