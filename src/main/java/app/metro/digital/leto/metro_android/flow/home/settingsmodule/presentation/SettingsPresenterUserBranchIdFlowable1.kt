/*
 * Maps a user to true only when its branchId is present and equals 981; a null branchId gives
 * false.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import kotlin.jvm.internal.Lambda

internal object SettingsPresenterUserBranchIdFlowable1 : Lambda<Boolean>(1),
    Function1<UserEntity, Boolean> {
    override fun invoke(it: UserEntity): Boolean = it.branchId?.let { it == 981 } ?: false
}
