package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

/**
 * Every stream is a MenuSingle. Only the pre-permission stream takes an argument, the permission
 * type.
 */
public interface NotificationPermissionFlows extends BaseInteractor {
    MenuSingle observeCancel();

    MenuSingle observeChannels();

    MenuSingle observeClicks();

    MenuSingle observePrePermission(PrePermissionType prePermissionType);

    MenuSingle observeDismiss();

    MenuSingle observeEnabled();

    MenuSingle observeErrors();

    MenuSingle observeEvents();

    MenuSingle observeLaunch();

    MenuSingle observeOpened();

    MenuSingle observeRequests();

    MenuSingle observeResults();

    MenuSingle observeRetries();

    MenuSingle observeSettings();

    MenuSingle observeShown();

    MenuSingle observeStatus();

    MenuSingle observeTokens();
}
