/*
 * Inflates a layout whose root is itself the zoomable image view and wraps that root in its
 * binding, so no child lookups are needed.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jsibbold.zoomage.ZoomageView
import app.metro.digital.leto.metro_android.databinding.ItemPdfCatalogZoomBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import www.metro.com.R

internal object PdfCatalogZoomInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [ItemPdfCatalogZoomBinding] from R.layout.item_pdf_catalog_zoom. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		val rootView = inflater.inflate(R.layout.item_pdf_catalog_zoom, group, false)
		if (attachToParent) group.addView(rootView)

		if (rootView != null) {
			// The cast throws if the layout root is any type other than ZoomageView.
			return ItemPdfCatalogZoomBinding(rootView as ZoomageView)
		}

		ToStringHelper.fail("rootView")
		return null
	}
}
