/*
 * Inflates one date card layout, optionally attaches it to the parent, and wraps the root and its
 * required date text view in a CardBinding, throwing if that view is absent.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import unnamed.CardBinding
import unnamed.ViewFinder
import www.metro.com.R

val DateIntervalInflater: (LayoutInflater, ViewGroup?, Boolean) -> CardBinding = { inflater, parent, attachToParent ->
    val root = inflater.inflate(R.layout.item_edit_time_interval_date, parent, false)
    if (attachToParent) {
        // A non-null parent is required whenever attachToParent is true.
        parent!!.addView(root)
    }
    val textDate = ViewFinder.findChildViewById(R.id.textDate, root) as AppCompatTextView?
    if (textDate != null) {
        CardBinding(root as CardView, textDate)
    } else {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textDate))
    }
}
