/*
 * Turns slider models into SlidersData, copying ids, name and url, adding one shared
 * date-visibility flag, and pointing product images at 256-pixel thumbnails.
 */
package app.metro.digital.leto.metro_android.retrofit.response.sliders

import app.metro.digital.leto.metro_android.family.data.model.sliders.Slider
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

object FamilyInteractorMapper {

    /**
     * Every result gets the same isDateVisible; a slider with null products keeps null, not an
     * empty list.
     */
    fun updateSliders(pair: Pair<List<Slider>, Boolean>): List<SlidersData> {
        val (sliders, isDateVisible) = pair

        return sliders.map { slider ->
            SlidersData(
                actionId = slider.actionId,
                categoryId = slider.categoryId,
                name = slider.name,
                url = slider.url,
                products = slider.products?.let { changeProductModelsSetSmallImages(it) },
                isDateVisible = isDateVisible
            )
        }
    }

    fun changeProductModelsSetSmallImages(productModels: List<ProductModel>): List<ProductModel> {
        return productModels.map { it.copy(images = createSmallImagesList(it.images)) }
    }

    // Appends size limits so that thumbnails are requested instead of full images
    private fun createSmallImagesList(images: List<String>?): List<String> {
        // A null image list becomes empty; for example, "a.jpg" becomes
        // "a.jpg?maxwidth=256&maxheight=256".
        return images?.map { "$it?maxwidth=256&maxheight=256" } ?: emptyList()
    }

}
