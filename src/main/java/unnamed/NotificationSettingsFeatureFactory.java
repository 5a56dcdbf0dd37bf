/*
 * A factory function that builds a NotificationSettingsFeature from three parts fetched with
 * scope.a from the pl9 passed as the first argument: the event reducer, the toggle reducer and the
 * store. Each fetch passes a class key from o49.a.b and two nulls. The second argument is ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsEventReducer;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsFeature;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsStore;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsToggleReducer;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingsFeatureFactory implements Function2 {
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        Object eventReducer = scope.a(o49.a.b(NotificationSettingsEventReducer.class), null, null);
        Object toggleReducer = scope.a(o49.a.b(NotificationSettingsToggleReducer.class), null, null);
        Object store = scope.a(o49.a.b(NotificationSettingsStore.class), null, null);
        // The casts assume the scope returns instances of the requested classes; if it does not,
        // they throw ClassCastException.
        return new NotificationSettingsFeature((NotificationSettingsEventReducer) eventReducer, (NotificationSettingsToggleReducer) toggleReducer, (NotificationSettingsStore) store);
    }
}
