package unnamed

import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel

data class PdfCatalogViewItem(
    val value: CatalogModel
) : ViewItem() {

    /**
     * Read from value.name on every access; no separate copy is stored.
     */
    override val name: Any
        get() = this.value.name
}
