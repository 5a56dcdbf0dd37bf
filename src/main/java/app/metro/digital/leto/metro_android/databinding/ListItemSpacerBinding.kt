package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of list_item_spacer.xml: only its root, which [SpacerInflater] inflates. */
class ListItemSpacerBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
