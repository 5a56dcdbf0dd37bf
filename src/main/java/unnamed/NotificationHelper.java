package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

/**
 * Looks up the platform NotificationManager from the supplied context once, at construction, and
 * keeps it in a final field.
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE, so the cast to
        // NotificationManager matches what the platform returns.
        notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
