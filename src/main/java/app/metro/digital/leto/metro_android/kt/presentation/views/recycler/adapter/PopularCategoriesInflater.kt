/*
 * Adapts the generated popular-category holder binding to an untyped three-argument function. The
 * arguments must be an inflater, a parent group and an attach flag, in that order, or the casts
 * throw.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.HolderPopularCategoryItemBinding
import unnamed.TriFunction

internal object PopularCategoriesInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Forwards invocation to [HolderPopularCategoryItemBinding.inflate] with the same parameters. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
		HolderPopularCategoryItemBinding.inflate(p1 as LayoutInflater, p2 as ViewGroup, p3 as Boolean)
}
