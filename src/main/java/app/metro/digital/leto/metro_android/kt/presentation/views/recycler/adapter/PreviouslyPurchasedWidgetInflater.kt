/*
 * Inflates the previously-purchased widget card and attaches it to the parent when the flag is
 * set. It then checks three child views in order before building a binding from the root and the
 * product image strip.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.customview.products.ProductsImages
import app.metro.digital.leto.metro_android.databinding.LayoutPreviouslyPurchasedWidgetBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object PreviouslyPurchasedWidgetInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [LayoutPreviouslyPurchasedWidgetBinding] from R.layout.layout_previously_purchased_widget. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		val rootView = inflater.inflate(R.layout.layout_previously_purchased_widget, group, false)
		if (attachToParent) group.addView(rootView)

		// Updated before every lookup so that the failure message names the first view that could
		// not be found.
		var missingId = R.id.productImages
		run {
			val id_productImages = ViewFinder.findChildViewById(R.id.productImages, rootView) as ProductsImages?
					?: return@run

			missingId = R.id.tvOrderAgain
			// Both text views must exist, yet the binding receives only the root and the product
			// images.
			ViewFinder.findChildViewById(R.id.tvOrderAgain, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.tvTitle
			ViewFinder.findChildViewById(R.id.tvTitle, rootView) as AppCompatTextView?
					?: return@run

			// Throws on the cast if the layout root is not a CardView.
			return LayoutPreviouslyPurchasedWidgetBinding(rootView as CardView, id_productImages)
		}

		// Reached only when a required child view is missing.
		ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
		return null
	}
}
