/*
 * Supplies refresh-token statuses as a Flowable. Obtaining the stream may throw IOException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus;

import io.reactivex.Flowable;

import java.io.IOException;

public interface RefreshTokenSource {
    Flowable<RefreshTokenStatus> getStatuses() throws IOException;
}
