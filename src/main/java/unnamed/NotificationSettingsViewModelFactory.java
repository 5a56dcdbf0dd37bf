/*
 * A factory function that fetches the state mapper, the WizardState and the
 * NotificationSettingsFeature, in that order, from the pl9 passed as the first argument. It passes
 * them to a new NotificationSettingsViewModel and ignores the second argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.NotificationSettingsViewModel;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsFeature;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingsViewModelFactory implements Function2 {
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        Object stateMapper = scope.a(o49.a.b(NotificationSettingsStateMapper.class), null, null);
        Object wizardState = scope.a(o49.a.b(WizardState.class), null, null);
        Object feature = scope.a(o49.a.b(NotificationSettingsFeature.class), null, null);
        return new NotificationSettingsViewModel((NotificationSettingsStateMapper) stateMapper, (WizardState) wizardState, (NotificationSettingsFeature) feature);
    }
}
