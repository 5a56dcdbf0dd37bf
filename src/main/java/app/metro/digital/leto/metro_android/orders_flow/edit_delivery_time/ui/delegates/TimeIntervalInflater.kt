/*
 * Inflates one time interval card and binds its five required child views into an
 * ItemEditTimeIntervalTimeBinding. The lookups run in a fixed nested order and stop at the first
 * one that yields null. missingId always holds the id of the lookup in progress, so the final
 * throw names exactly that view. The root is attached before any lookup, so a layout that later
 * fails is still added to the parent.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ItemEditTimeIntervalTimeBinding
import unnamed.ViewFinder
import www.metro.com.R

/**
 * The inflate label lets the innermost branch return the binding directly, and any failed check
 * falls through to the throw.
 */
val TimeIntervalInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemEditTimeIntervalTimeBinding =
    inflate@{ inflater, parent, attachToParent ->
        val root = inflater.inflate(R.layout.item_edit_time_interval_time, parent, false)
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent!!.addView(root)
        }
        // Holds the id of the view looked up last, reported if it is missing
        var missingId = R.id.contentContainer
        val contentContainer = ViewFinder.findChildViewById(R.id.contentContainer, root) as ConstraintLayout?
        if (contentContainer != null) {
            missingId = R.id.iconDeliveryPrice
            val iconDeliveryPrice = ViewFinder.findChildViewById(R.id.iconDeliveryPrice, root) as ImageView?
            if (iconDeliveryPrice != null) {
                missingId = R.id.textDeliveryPrice
                val textDeliveryPrice = ViewFinder.findChildViewById(R.id.textDeliveryPrice, root) as AppCompatTextView?
                if (textDeliveryPrice != null) {
                    missingId = R.id.textDeliveryService
                    val textDeliveryService = ViewFinder.findChildViewById(R.id.textDeliveryService, root) as AppCompatTextView?
                    if (textDeliveryService != null) {
                        missingId = R.id.textTime
                        val textTime = ViewFinder.findChildViewById(R.id.textTime, root) as AppCompatTextView?
                        if (textTime != null) {
                            // This line is reached only after all five lookups succeed, and the
                            // layout root must be a CardView or the cast throws.
                            return@inflate ItemEditTimeIntervalTimeBinding(
                                root as CardView,
                                contentContainer,
                                iconDeliveryPrice,
                                textDeliveryPrice,
                                textDeliveryService,
                                textTime
                            )
                        }
                    }
                }
            }
        }
        // For example, if textDeliveryPrice is absent, missingId was last set to its id, so the
        // message reports that resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
