package app.metro.digital.leto.metro_android.databinding

import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** The binding of R.layout.list_item_emergency_info, whose root is the ComposeView itself. */
class ListItemEmergencyInfoBinding(
    private val rootView: ComposeView,
    val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): ComposeView = rootView
}
