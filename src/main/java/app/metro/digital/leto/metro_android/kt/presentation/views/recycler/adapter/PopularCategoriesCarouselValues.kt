/*
 * Exposes a popular-categories carousel state's list of values as a plain one-argument function
 * for callers that take lambdas.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.PopularCategoriesCarouselState

internal object PopularCategoriesCarouselValues : Function1<PopularCategoriesCarouselState, List<Any?>> {
	/** Reads [PopularCategoriesCarouselState.values]. */
	override operator fun invoke(p1: PopularCategoriesCarouselState): List<Any?> = p1.values
}
