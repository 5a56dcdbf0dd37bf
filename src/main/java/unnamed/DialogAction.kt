package unnamed

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType

/**
 * The dialog whose state MainCommand.UpdateDialogState sets, written from its callers
 * (main_activity/tea/DeepLinkRoutes.kt, promotions' PromotionsReducer): the notification
 * pre-permission dialog of a type, and the dialog shown at app start in its place.
 */
sealed interface DialogAction {
    data class PrePermission(val type: PrePermissionType) : DialogAction

    data object AppStartFallback : DialogAction
}
