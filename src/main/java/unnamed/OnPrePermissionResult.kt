package unnamed

import app.metro.digital.leto.metro_android.pre_permission.domain.model.PrePermissionDialogResult

/**
 * App event that delivers the outcome of a pre-permission dialog.
 */
data class OnPrePermissionResult(val result: PrePermissionDialogResult) : AppEvent
