package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/**
 * One entry of a product slider (SliderViewItem): a product, or the section that the slider opens.
 */
sealed class SliderContent {
    data class SectionProduct(val product: ProductModel) : SliderContent()
    data class SectionInfo(val model: SectionModel) : SliderContent()
}
