/*
 * Maps a NotificationSettings value to an SmsToggleSaved message carrying that value and the
 * enabled flag fixed at construction; TaggedDelegate kind 14 calls it from apply.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsMessage;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingsFactory implements Function1 {
    public final boolean enabled;

    public NotificationSettingsFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationSettings settings = (NotificationSettings) obj;
        settings.getClass();
        return new NotificationSettingsMessage.Toggle.SmsToggleSaved(settings, this.enabled);
    }
}
