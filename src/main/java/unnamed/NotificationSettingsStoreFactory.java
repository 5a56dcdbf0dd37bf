/*
 * A factory function that fetches a UserRepository from the pl9 passed as the first argument and
 * wraps it in a new NotificationSettingsStore. The second argument is ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.NotificationSettingsStore;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingsStoreFactory implements Function2 {
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        Object repository = scope.a(o49.a.b(UserRepository.class), null, null);
        return new NotificationSettingsStore((UserRepository) repository);
    }
}
