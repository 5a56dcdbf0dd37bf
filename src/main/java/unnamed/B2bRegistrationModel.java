/*
 * Immutable holder set once in the constructor: the field named feature holds the
 * RegistrationReducer, and component holds the B2bRegistrationFeature.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationFeature;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.RegistrationReducer;

public final class B2bRegistrationModel {

    public final RegistrationReducer feature;
    public final B2bRegistrationFeature component;

    public B2bRegistrationModel(RegistrationReducer feature, B2bRegistrationFeature component) {
        this.feature = feature;
        this.component = component;
    }
}
