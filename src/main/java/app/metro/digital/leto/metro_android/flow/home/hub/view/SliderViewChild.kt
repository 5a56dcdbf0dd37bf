/*
 * Models one entry in a slider as either a product or a section, so a when expression over it
 * needs only these two branches.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

sealed class SliderViewChild {
    data class Slider(val productModel: ProductModel): SliderViewChild()
    data class Section(val section: SectionModel): SliderViewChild()
}
