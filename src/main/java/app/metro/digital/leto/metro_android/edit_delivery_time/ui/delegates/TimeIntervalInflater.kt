/*
 * Inflates the time row of the delivery-interval list and builds an
 * ItemEditTimeIntervalTimeBinding from its root and five child views. Each child is looked up by
 * ID and cast to its expected type. A missing child stops inflation with a NullPointerException
 * that names the resource, so a partly bound row is never returned.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui.delegates

import unnamed.ViewFinder

import inflaters.InflateFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R

import databinding.ItemEditTimeIntervalTimeBinding

internal object TimeIntervalInflater : InflateFunction<ItemEditTimeIntervalTimeBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): ItemEditTimeIntervalTimeBinding {
        // Passing false and calling addView afterwards lets parent supply layout parameters while
        // attachToParent alone decides attachment. When attachToParent is false, the caller must
        // add the view itself.
        val rootView = inflater.inflate(R.layout.item_edit_time_interval_time, parent, false)
        if (attachToParent) {
            parent.addView(rootView)
        }

        // All five lookups follow this pattern. A null result throws with the full resource name
        // from getResourceName, and a view of another type fails the cast with ClassCastException.
        val container = ViewFinder.findChildViewById(R.id.layout_interval_container, rootView) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.layout_interval_container)),
            )
        val iconCheck = ViewFinder.findChildViewById(R.id.image_interval_time_checkmark, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.image_interval_time_checkmark)),
            )
        val time = ViewFinder.findChildViewById(R.id.text_interval_time, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.text_interval_time)),
            )
        val price = ViewFinder.findChildViewById(R.id.text_interval_time_price, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.text_interval_time_price)),
            )
        val priceNote = ViewFinder.findChildViewById(R.id.text_interval_time_price_note, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.text_interval_time_price_note)),
            )

        // Arguments must follow the binding constructor's order. The root cast fails unless the
        // layout's top element is a CardView.
        return ItemEditTimeIntervalTimeBinding(
            rootView as CardView,
            container,
            iconCheck,
            time,
            price,
            priceNote,
        )
    }
}
