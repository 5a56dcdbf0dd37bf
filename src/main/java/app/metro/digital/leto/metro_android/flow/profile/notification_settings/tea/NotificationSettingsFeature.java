/*
 * Groups the intent reducer, the result reducer and the command store of the notification-settings
 * screen. It holds the three as final fields and has no logic of its own.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

public final class NotificationSettingsFeature {
    public final NotificationSettingsEventReducer eventReducer;
    public final NotificationSettingsToggleReducer toggleReducer;
    public final NotificationSettingsStore store;

    public NotificationSettingsFeature(NotificationSettingsEventReducer eventReducer, NotificationSettingsToggleReducer toggleReducer, NotificationSettingsStore store) {
        this.eventReducer = eventReducer;
        this.toggleReducer = toggleReducer;
        this.store = store;
    }
}
