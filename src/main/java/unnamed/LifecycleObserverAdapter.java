/*
 * Ties the notification permission helper to a lifecycle. On resume it reports the current
 * notifications-enabled state through callbacks with Boolean.FALSE as the second argument. On
 * destroy it disposes the helper's listeners.
 */
package unnamed;

public final class LifecycleObserverAdapter implements LifecycleCallbacks {
    public final NotificationPermissionHelper owner;

    public LifecycleObserverAdapter(NotificationPermissionHelper notificationPermissionHelper) {
        this.owner = notificationPermissionHelper;
    }

    @Override
    public final void onDestroy(ActionRunner2 lifecycleOwner) {
        this.owner.listeners.dispose();
    }

    @Override
    public final void onResume(ActionRunner2 lifecycleOwner) {
        NotificationPermissionHelper notificationPermissionHelper = this.owner;
        // The enabled state is re-read on every resume rather than cached, so each resume reports
        // the value current at that time.
        notificationPermissionHelper.callbacks.invoke(notificationPermissionHelper.areNotificationsEnabled(), Boolean.FALSE);
    }
}
