/*
 * Maps a catalogs item to its list of values, so it can be passed where a one-argument function is
 * expected.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import unnamed.CatalogsViewItem

internal object PdfCatalogsCarouselValues : Function1<CatalogsViewItem, List<Any?>> {
	/** Reads [CatalogsViewItem.values]. */
	override operator fun invoke(p1: CatalogsViewItem): List<Any?> = p1.values
}
