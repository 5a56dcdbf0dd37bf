/*
 * Inflates the skeleton placeholder item, adds it to the parent when root is true, and wraps its
 * LinearLayout root in a ViewItemSkeletonBinding.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.databinding.ViewItemSkeletonBinding
import unnamed.TriFunction
import www.metro.com.R

internal object SkeletonInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any? {
        val rootView = inflater.inflate(R.layout.view_item_skeleton, parent, false)
        if (root) {
            parent.addView(rootView)
        }
        // A null rootView skips the return and reaches the NullPointerException below; a root of
        // any other type throws ClassCastException.
        rootView?.let { return ViewItemSkeletonBinding(it as LinearLayout) }
        throw NullPointerException("rootView")
    }
}
