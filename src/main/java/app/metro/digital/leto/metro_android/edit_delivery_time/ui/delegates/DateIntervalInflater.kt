/*
 * Inflates the date row of the delivery-interval list and wraps it in an
 * ItemEditTimeIntervalDateBinding. Its single text view is looked up by ID, and an exception is
 * thrown if that view is missing.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui.delegates

import unnamed.ViewFinder

import inflaters.InflateFunction

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import app.metro.digital.leto.metro_android.R

import databinding.ItemEditTimeIntervalDateBinding

internal object DateIntervalInflater : InflateFunction<ItemEditTimeIntervalDateBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): ItemEditTimeIntervalDateBinding {
        // The inflate call passes false so that parent only supplies layout parameters; the view
        // is added to parent below, and only when attachToParent is set.
        val rootView = inflater.inflate(R.layout.item_edit_time_interval_date, parent, false)
        if (attachToParent) {
            parent.addView(rootView)
        }

        val intervalDate = ViewFinder.findChildViewById(R.id.text_interval_date, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.text_interval_date)),
            )

        // The cast fails with ClassCastException if the layout's top element is not a CardView.
        return ItemEditTimeIntervalDateBinding(
            rootView as CardView,
            intervalDate,
        )
    }
}
