/*
 * Inflates a layout whose root is itself a RecyclerView and wraps it, binding no children.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** R.layout.item_edit_time_interval_dates: the slot screen's row of days, a list of its own. */
class ItemEditTimeIntervalDatesBinding(private val rootView: RecyclerView) : ViewBinding {
    override fun getRoot(): RecyclerView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemEditTimeIntervalDatesBinding {
            // Throws ClassCastException if the layout's root is not a RecyclerView.
            val root = inflater.inflate(R.layout.item_edit_time_interval_dates, parent, false) as RecyclerView
            // With a null parent nothing is added, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return ItemEditTimeIntervalDatesBinding(root)
        }
    }
}
