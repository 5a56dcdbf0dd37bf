/*
 * Immutable pairing of the unauthorized profile screen's reducer and feature.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileFeature;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileReducer;

public final class UnauthorizedProfilePair {
	public final UnauthorizedProfileReducer model;
    public final UnauthorizedProfileFeature effects;

    public UnauthorizedProfilePair(UnauthorizedProfileReducer model, UnauthorizedProfileFeature effects) {
        // Both arguments are checked with getClass, so a null throws NullPointerException before
        // either field is set.
        model.getClass();
        effects.getClass();
        this.model = model;
        this.effects = effects;
    }
}
