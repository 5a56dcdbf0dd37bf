/*
 * Inflates the spacer list item, adds it to the parent when root is true, and wraps the root view
 * in a ListItemSpacerBinding with no type cast or child lookups.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ListItemSpacerBinding
import unnamed.TriFunction
import www.metro.com.R

internal object SpacerInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        val rootView = inflater.inflate(R.layout.list_item_spacer, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        // A null root falls through to a NullPointerException with the message rootView.
        rootView?.let { return ListItemSpacerBinding(it) }
        throw NullPointerException("rootView")
    }
}
