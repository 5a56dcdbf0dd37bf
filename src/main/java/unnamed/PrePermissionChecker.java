/*
 * Builds a single that resolves a pre-permission type by flat-mapping the flow's observed value
 * through a composite action bound to this checker and the type.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.internal.operators.single.SingleFlatMap;

public final class PrePermissionChecker {
    public final PrePermissionSettings settings;
    public final NotificationPermissionFlows permissions;

    public PrePermissionChecker(PrePermissionSettings prePermissionSettings, NotificationPermissionFlows notificationPermissionFlows) {
        this.settings = prePermissionSettings;
        this.permissions = notificationPermissionFlows;
    }

    public final MenuSingle resolvePermission(PrePermissionType prePermissionType) {
        MenuSingle source = this.permissions.observePrePermission(prePermissionType);
        CompositeAction compositeAction = new CompositeAction(1, this, prePermissionType);
        FlatMapAdapter flatMapAdapter = new FlatMapAdapter(29, compositeAction);
        SingleFlatMap singleFlatMap = new SingleFlatMap(source, flatMapAdapter);
        // RxJava's SingleFlatMap subscribes to source and continues with the single the adapter
        // returns; h is then applied with Boolean.FALSE to give the returned single.
        MenuSingle result = singleFlatMap.h(Boolean.FALSE);
        return result;
    }
}
