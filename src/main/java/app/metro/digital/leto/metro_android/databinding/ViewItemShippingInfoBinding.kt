package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** The binding of view_item_shipping_info.xml: only its root, which [ShippingInfoInflater] inflates. */
class ViewItemShippingInfoBinding(private val rootView: ComposeView) : ViewBinding {
    override fun getRoot(): ComposeView = rootView
}
