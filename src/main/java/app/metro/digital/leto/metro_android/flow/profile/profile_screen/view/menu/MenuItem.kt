/*
 * One profile menu row: title and icon resources, an optional tap action, and flags for the alert,
 * divider and balance badge; id defaults to a new random UUID.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.UUID

data class MenuItem(
	val id: String = UUID.randomUUID().toString(),
	@StringRes
	val titleRes: Int,
	@DrawableRes
	val iconRes: Int,
	val onClickAction: (() -> Unit)? = null,
	val showAlert: Boolean = false,
	val showDivider: Boolean = true,
	val showCountCardMetropolis: Boolean = false,
	val countCardMetropolis: String = "0",
)
