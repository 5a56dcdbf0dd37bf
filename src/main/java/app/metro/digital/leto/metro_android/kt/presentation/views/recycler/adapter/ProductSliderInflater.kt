/*
 * Adapts the slider holder binding's inflate to an untyped three-argument function. Callers pass
 * the inflater, parent and attach flag in that order, and a mismatched type throws.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.HolderSliderItemBinding
import unnamed.TriFunction

internal object ProductSliderInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [HolderSliderItemBinding] from R.layout.holder_slider_item. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
		HolderSliderItemBinding.inflate(p1 as LayoutInflater, p2 as ViewGroup, p3 as Boolean)
}
