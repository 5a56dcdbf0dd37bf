/*
 * Inflates the shipping-info item, attaches it to the parent only when root is true, and wraps its
 * root view, a ComposeView, in a ViewItemShippingInfoBinding.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.metro.digital.leto.metro_android.databinding.ViewItemShippingInfoBinding
import unnamed.TriFunction
import www.metro.com.R

internal object ShippingInfoInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        // attachToRoot is false so that inflate returns the layout root itself, which the binding
        // needs, rather than the parent.
        val rootView = inflater.inflate(R.layout.view_item_shipping_info, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        // The layout root must be a ComposeView; a null rootView throws below.
        rootView?.let { return ViewItemShippingInfoBinding(it as ComposeView) }
        throw NullPointerException("rootView")
    }
}
