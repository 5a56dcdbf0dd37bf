/*
 * Callback contract for an authentication request: one success signal, and two error paths that
 * report either a transport status or a thrown exception.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.interactor;

import app.metro.digital.leto.metro_android.retrofit.TransportStatus;

public interface AuthInterface {
    void onSuccess();

    void onError(TransportStatus transportStatus);

    void onError(Throwable t);
}
