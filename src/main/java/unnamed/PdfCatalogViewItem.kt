/*
 * Wraps a CatalogModel as a list item whose itemId is the catalog's name.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel

data class PdfCatalogViewItem(
    val value: CatalogModel
) : ViewItem2() {

    override val itemId: Any?
        get() = this.value.name
}
