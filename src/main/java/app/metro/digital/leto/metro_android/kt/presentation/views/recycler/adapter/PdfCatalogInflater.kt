/*
 * Inflates the PDF catalog card, attaches it to the parent only when the flag is set, and returns
 * a binding holding the card root and its single required image view. When that image is absent,
 * it reports the ID through the failure helper.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import unnamed.CardItemBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object PdfCatalogInflater : TriFunction<Any?, Any?, Any?, Any?> {
	/** Inflates [CardItemBinding] from R.layout.item_pdf_catalog. */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val inflater = p1 as LayoutInflater
		val group = p2 as ViewGroup
		val attachToParent = p3 as Boolean
		val rootView = inflater.inflate(R.layout.item_pdf_catalog, group, false)
		if (attachToParent) group.addView(rootView)

		val id_pdfCatalogImage = ViewFinder.findChildViewById(R.id.ivPdfCatalog, rootView) as AppCompatImageView?
		if (id_pdfCatalogImage != null) {
			// The root must be a CardView or the cast throws.
			return CardItemBinding(rootView as CardView, id_pdfCatalogImage)
		}

		ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivPdfCatalog))
		return null
	}
}
