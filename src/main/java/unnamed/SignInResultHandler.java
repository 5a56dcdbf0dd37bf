/*
 * Relays a sign-in result to a ConnectionManager on its parent handler's thread, holding the
 * manager only through a weak reference.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class SignInResultHandler extends SignInCallbacksStub {
    public final WeakReference callbackRef;

    public SignInResultHandler(ConnectionManager connectionManager) {
        this.callbackRef = new WeakReference<>(connectionManager);
    }

    @Override
    public final void onSignInResult(zak zak) {
        ConnectionManager connectionManager = (ConnectionManager) this.callbackRef.get();
        // Once the manager has been garbage-collected, the result is dropped.
        if (connectionManager == null) {
            return;
        }
        SignInResultMessage message = new SignInResultMessage(this, connectionManager, connectionManager, zak);
        Handler handler = connectionManager.parent.handler;
        // The result is wrapped together with the manager and queued as message code 1, so it is
        // handled on the handler's thread rather than the caller's.
        handler.sendMessage(handler.obtainMessage(1, message));
    }
}
