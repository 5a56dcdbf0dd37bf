/*
 * Result callback for the sign-up error flow: a success signal, or a failure reported as a
 * TransportStatus.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.interactor;

import app.metro.digital.leto.metro_android.retrofit.TransportStatus;

public interface SignUpErrorInterface {
    void onSuccess();

    void onErrorStatus(TransportStatus transportStatus);
}
