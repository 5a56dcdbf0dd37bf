package unnamed

import app.metro.ds.navbar.MetroNavBar
import androidx.viewbinding.ViewBinding

/** The binding of toolbar_simple: its root is the navigation bar. */
class ToolbarSimpleBinding(
    private val rootView: MetroNavBar,
    @JvmField val toolbarActions: MetroNavBar,
) : ViewBinding {
    override fun getRoot(): MetroNavBar = rootView
}
