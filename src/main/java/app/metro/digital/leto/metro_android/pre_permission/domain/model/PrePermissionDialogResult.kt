/*
 * Records which pre-permission prompt was shown and how the user left it, parcelable so it can be
 * delivered as a fragment result.
 */
package app.metro.digital.leto.metro_android.pre_permission.domain.model

import android.os.Parcelable

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrePermissionDialogResult(
    val type: PrePermissionType,
    val actionType: ActionType,
) : Parcelable
