/*
 * Builds a fixed list of ten dialog actions once, at class load. In order: Accept, Cancel, Later
 * and Dismiss; Typed actions for AppStarted, Stocks and FirstOrder; then Decline, Skip and Allow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import java.util.List;

public final class PrePermissionTypes {
    public static final List<DialogAction> items;

    static {
        PrePermissionType prePermissionType = PrePermissionType.AppStarted;
        DialogAction.Typed typed = new DialogAction.Typed(prePermissionType);
        PrePermissionType prePermissionType2 = PrePermissionType.Stocks;
        DialogAction.Typed typed2 = new DialogAction.Typed(prePermissionType2);
        PrePermissionType prePermissionType3 = PrePermissionType.FirstOrder;
        items = ListUtils.listOf(new DialogAction[]{DialogAction.Accept.INSTANCE, DialogAction.Cancel.INSTANCE, DialogAction.Later.INSTANCE, DialogAction.Dismiss.INSTANCE, typed, typed2, new DialogAction.Typed(prePermissionType3), DialogAction.Decline.INSTANCE, DialogAction.Skip.INSTANCE, DialogAction.Allow.INSTANCE});
    }
}
