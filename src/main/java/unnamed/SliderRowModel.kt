package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/**
 * A row of a product slider (as SliderSectionMapper builds it): a product card, or the section's
 * footer row that opens the whole section.
 */
sealed class SliderRowModel : ViewItem() {

    data class ProductRowItem(@JvmField val product: ProductModel) : SliderRowModel()

    data class SectionHeaderItem(@JvmField val data: SectionModel) : SliderRowModel()
}
