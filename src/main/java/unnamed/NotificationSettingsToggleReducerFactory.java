/*
 * A factory function that ignores its scope and parameters and returns a new
 * NotificationSettingsToggleReducer on every call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsToggleReducer;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingsToggleReducerFactory implements Function2 {
    @Override 
    public final Object invoke(Object scope, Object parameters) {
        return new NotificationSettingsToggleReducer();
    }
}
