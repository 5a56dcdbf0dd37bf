/*
 * Finds the products-of-the-week slider in a list of slider data by matching its lowercased name.
 * It then turns that slider either into its product list or into a SectionModel carrying its name
 * and action id. Both public functions share the private lookup. When no slider matches, one
 * returns an empty list and the other a section with an empty name and null action id and promo
 * fields.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.promo.model.PromoModel
import app.metro.digital.leto.metro_android.retrofit.response.sliders.SlidersData

import java.util.Locale

object ProductsOffWeekMapper {

    /**
     * Compared against lowercased slider names, so this constant must stay lowercase.
     */
    private const val PRODUCTS_OF_WEEK_SLIDER_NAME = "товары недели"

    fun mapProductOfWeekSliderToProducts(slider: List<SlidersData>): List<ProductModel> {
        return mapSlidersDataToProductsOffWeekSlider(slider)?.products ?: emptyList()
    }
    fun mapProductsOfWeekSectionModel(sliders: List<SlidersData>): SectionModel {
        val slider = mapSlidersDataToProductsOffWeekSlider(sliders)
        // The promo id is the action id as text, so actionId 42 gives id "42"; a missing action id
        // gives a null id.
        return SectionModel(
            name = slider?.name ?: "",
            actionId = slider?.actionId,
            searchFilter = PromoModel(
                id = slider?.actionId?.toString(),
                name = slider?.name
            )
        )
    }

    // First slider whose name matches the products-of-the-week slider, ignoring case
    private fun mapSlidersDataToProductsOffWeekSlider(sliders: List<SlidersData>): SlidersData? {
        // Sliders with a null name never match, and an empty list gives null. Lowercasing follows
        // the device's default locale.
        return sliders.find { it.name?.lowercase(Locale.getDefault()) == PRODUCTS_OF_WEEK_SLIDER_NAME }
    }
}
