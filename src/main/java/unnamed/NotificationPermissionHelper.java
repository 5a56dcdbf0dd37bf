/*
 * Tracks notification permission for MainActivity: on construction it registers a
 * LifecycleObserverAdapter wrapping this helper with the given owner, and areNotificationsEnabled
 * picks its check from the API level fixed at that time.
 */
package unnamed;

import android.os.Build;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

public final class NotificationPermissionHelper {
    public final MainActivity activity;
    public final ComposeContentSwitch callbacks;
    public boolean firstCheck;
    public long lastPromptTime;
    public final ot1 listeners;
    public final boolean needsRuntimePermission;

    public NotificationPermissionHelper(ega lifecycleOwner, MainActivity mainActivity, ComposeContentSwitch composeContentSwitch) {
        lifecycleOwner.getClass();
        this.activity = mainActivity;
        this.callbacks = composeContentSwitch;
        this.listeners = new ot1();
        // True from API 33, where POST_NOTIFICATIONS is a runtime permission.
        this.needsRuntimePermission = Build.VERSION.SDK_INT >= 33;
        this.firstCheck = true;
        lifecycleOwner.c.a(new LifecycleObserverAdapter(this));
    }

    public final boolean areNotificationsEnabled() {
        if (this.needsRuntimePermission) {
            // Enabled means the POST_NOTIFICATIONS check returned 0; below API 33 the answer comes
            // from Checks2.n instead.
            return dy1.a(this.activity, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        return Checks2.n(this.activity);
    }
}
