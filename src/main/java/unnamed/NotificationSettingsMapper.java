/*
 * Function that turns a Determinate into an EmailToggleSaved result message, paired with the
 * enabled flag fixed at construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingsMapper implements Function1 {
    public final boolean enabled;

    public NotificationSettingsMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a Determinate throws ClassCastException here.
        Determinate determinate = (Determinate) o;
        return new Msg.Result.EmailToggleSaved(determinate, this.enabled);
    }
}
