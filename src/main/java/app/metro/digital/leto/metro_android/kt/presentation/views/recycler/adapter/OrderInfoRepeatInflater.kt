/*
 * Inflates the repeat-order card layout and adds it to the parent when the flag is set. It then
 * requires three child views in a fixed order, tracking the ID being sought so that a failure
 * names the first absent one.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.ViewItemHubOrderInfoRepeatBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object OrderInfoRepeatInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [ViewItemHubOrderInfoRepeatBinding] from R.layout.view_item_hub_order_info_repeat. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		val rootView = inflater.inflate(R.layout.view_item_hub_order_info_repeat, group, false)
		if (attachToParent) group.addView(rootView)

		var missingId = R.id.dateRepeatOrderTextView
		run {
			val id_dateRepeatOrderTextView = ViewFinder.findChildViewById(R.id.dateRepeatOrderTextView, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.recyclerViewOrdersProduct
			val id_recyclerViewOrdersProduct = ViewFinder.findChildViewById(R.id.recyclerViewOrdersProduct, rootView) as RecyclerView?
					?: return@run

			missingId = R.id.textTitle
			// The title must exist but is not passed to the binding, which takes only the root,
			// the date text and the product list.
			ViewFinder.findChildViewById(R.id.textTitle, rootView) as AppCompatTextView?
					?: return@run

			// The root must be a CardView or the cast throws.
			return ViewItemHubOrderInfoRepeatBinding(
				rootView as CardView, id_dateRepeatOrderTextView,
				id_recyclerViewOrdersProduct
			)
		}

		// Reached only when a required child view is missing.
		ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
		// Null reaches the caller only if fail returns normally.
		return null
	}
}
