package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.ProductSliderItemBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

/**
 * Unlike the card inflaters, this layout's root must be a ConstraintLayout.
 */
internal object ProductSliderInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [ProductSliderItemBinding] from R.layout.holder_slider_item. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		val rootView = inflater.inflate(R.layout.holder_slider_item, group, false)
		if (attachToParent) group.addView(rootView)

		// Reassigned before each lookup; after an early exit it names the missing view in the
		// failure message.
		var missingId = R.id.recyclerViewSlider
		run {
			val id_recyclerViewSlider = ViewFinder.findChildViewById(R.id.recyclerViewSlider, rootView) as RecyclerView?
					?: return@run

			missingId = R.id.sliderTitle
			val id_sliderTitle = ViewFinder.findChildViewById(R.id.sliderTitle, rootView) as AppCompatTextView?
					?: return@run

			missingId = R.id.textPromoPeriod
			val id_textPromoPeriod = ViewFinder.findChildViewById(R.id.textPromoPeriod, rootView) as AppCompatTextView?
					?: return@run

			// All three looked-up children are kept and passed positionally, so their order must
			// match the constructor.
			return ProductSliderItemBinding(
				rootView as ConstraintLayout, id_recyclerViewSlider,
				id_sliderTitle, id_textPromoPeriod
			)
		}

		// Reached only when a required child view is missing.
		ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
		return null
	}
}
