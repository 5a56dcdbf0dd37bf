/*
 * Turns a slider resource into a flat list of UI rows. Loaded data becomes one ProductActionInfo
 * per non-empty slider, an error becomes an empty list, and loading becomes placeholder skeleton
 * items. Each product first gets its shopping-list status from the caller's callback, then a count
 * chosen by the flags. An optional section header row is then added after the products.
 */
package unnamed

import android.content.res.Resources
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import www.metro.com.R

class SliderSectionMapper(private val resources: Resources) {

    fun buildItems(
        resource: Resource<List<SliderContent>>,
        updateWithZero: Boolean,
        loadingCount: Int,
        itemsCountInfo: LinkedHashMap<String, ProductCountInfo>?,
        statusProvider: (articleNumber: String) -> ProductShoppingListStatus
    ): List<Any> = when (resource) {
        is Resource.Data -> {
            // mapNotNull drops sliders with no products, so the result can be shorter than the
            // input list.
            resource.data.mapNotNull { sliderContent ->
                if (sliderContent.sliders.isEmpty()) {
                    null
                } else {
                    val productModels = sliderContent.sliders.map { it.product }
                        .map { it.copy(shoppingListStatus = statusProvider(it.article)) }
                        .map {
                            // updateWithZero is checked first, so when both it and itemsCountInfo
                            // are set, every count is 0.
                            when {
                                updateWithZero -> SliderRowModel.ProductRowItem(it.copy(count = 0))
                                itemsCountInfo != null -> {
                                    val countInfo = itemsCountInfo[it.article]
                                    // An article missing from the map gives a null count, which
                                    // goes through orZero instead of keeping the product's own
                                    // count.
                                    val count = countInfo?.count.orZero()
                                    SliderRowModel.ProductRowItem(it.copy(count = count))
                                }

                                else -> SliderRowModel.ProductRowItem(it)
                            }
                        }.let {
                            // The header comes after all product rows and is added only when the
                            // slider has a section.
                            sliderContent.section?.let { sectionInfo ->
                                it.plus(SliderRowModel.SectionHeaderItem(sectionInfo.model))
                            } ?: it
                        }
                    // A missing background config is replaced with one built from two nulls.
                    ProductActionInfo(
                        headerTitle = sliderContent.name.getAsString(resources),
                        productItems = productModels,
                        backgroundConfig = sliderContent.backgroundConfig ?: BackgroundConfig(null, null),
                        sliderType = sliderContent.type
                    )
                }
            }
        }

        is Resource.Error -> emptyList()

        is Resource.Loading -> {
            (0 until loadingCount).map {
                // A loadingCount of 3 gives three identical skeletons, and zero or a negative
                // count gives none.
                SkeletonViewItem(layoutId = R.layout.sceleton_holder_mini_slider_item)
            }
        }
    }
}
