/*
 * Immutable holder that passes one GravityInteractor around as a single value.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

public final class GravityInteractorHolder {
    public final GravityInteractor interactor;

    public GravityInteractorHolder(GravityInteractor gravityInteractor) {
        this.interactor = gravityInteractor;
    }
}
