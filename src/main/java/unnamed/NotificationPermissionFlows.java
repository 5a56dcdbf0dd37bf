/*
 * Declares the notification-permission streams as raw RxJava Singles, one method per event or
 * state, with no element type given. The value each stream emits is therefore fixed only by the
 * implementations.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.Single;

/**
 * Every stream is a Single. Only the pre-permission stream takes an argument, the permission
 * type.
 */
public interface NotificationPermissionFlows {
    Single observeCancel();

    Single observeChannels();

    Single observeClicks();

    Single observePrePermission(PrePermissionType prePermissionType);

    Single observeDismiss();

    Single observeEnabled();

    Single observeErrors();

    Single observeEvents();

    Single observeLaunch();

    Single observeOpened();

    Single observeRequests();

    Single observeResults();

    Single observeRetries();

    Single observeSettings();

    Single observeShown();

    Single observeStatus();

    Single observeTokens();
}
