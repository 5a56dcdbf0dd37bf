package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jsibbold.zoomage.ZoomageView

/** The views of R.layout.item_pdf_catalog_zoom that PdfCatalogZoomInflater looks up after inflating it. */
class ItemPdfCatalogZoomBinding(
    private val rootView: ZoomageView,
) : ViewBinding {
    override fun getRoot(): ZoomageView = rootView
}
