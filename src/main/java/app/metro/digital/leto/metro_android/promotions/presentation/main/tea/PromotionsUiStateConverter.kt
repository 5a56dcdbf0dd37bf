/*
 * Turns loaded promotion data into list items for the screen. A product slider section becomes a
 * titled row model of products, plus a section header if the section has one. A banner list
 * becomes a heading followed by a banner carousel. Only successful resources with content produce
 * items: failed, loading or missing sliders give null, while loading banners give a skeleton
 * placeholder.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import android.content.res.Resources

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import javax.inject.Inject

import unnamed.BannersKt
import unnamed.BannersViewItem
import unnamed.BannerViewItem
import unnamed.BackgroundConfig
import unnamed.ChartColors
import unnamed.DiffableItem
import unnamed.ProductItemModel
import unnamed.ProductSliderKt
import unnamed.Resource
import unnamed.SectionResponse
import unnamed.ShoppingListStatusResolver
import unnamed.SkeletonViewItem
import unnamed.SliderBuilder
import unnamed.SliderRowModel
import unnamed.TextValue
import unnamed.TextViewItem

import www.metro.com.R

class PromotionsUiStateConverter @Inject constructor (
    private val itemConverter: ShoppingListStatusResolver,
    private val bannerConverter: ProductSliderKt,
    private val sliderConverter: BannersKt,
    private val textProvider: SliderBuilder,
    private val resources: Resources,
    private val imageLoader: ChartColors,
) {

    /**
     * Builds the row model for one slider section, merging each product with its shopping list
     * status and cart count before wrapping it into rows.
     */
    fun createSliderProductsViewItem(
        sliderResource: Resource<SectionResponse>?,
        canClickable: Boolean,
        isShoppingListEnabled: Boolean,
        shoppingListStatusProvider: (Int?) -> ProductShoppingListStatus,
        mapReviewCount: (ProductModel) -> Int = { it.addedToCart ?: 0 },
        backgroundConfig: BackgroundConfig? = null
    ): ProductItemModel? = when( sliderResource ) {
        is Resource.Success -> {
            // A success with no data or with no products yields no slider at all.
            val slider = sliderResource.data ?: return null
            if ( slider.sliders.isEmpty() ) return null
            val title = slider.name.getAsString(resources)
            val sliderProducts = slider.sliders.map { it.product }

            val products = sliderProducts.map { product ->
                val productShoppingListStatus = shoppingListStatusProvider.invoke(product.article)
                // By default mapReviewCount keeps the product's addedToCart and turns null into 0.
                // shoppingListStatus is looked up by the product's article.
                product.copy(
                    addedToCart = mapReviewCount(product),
                    shoppingListStatus = productShoppingListStatus,
                    eligibleForRegisterNotify = product.healthWarning != 0 && !isShoppingListEnabled,
                )
            }
            // When canClickable is true, rows get addedToCart 0, discarding the mapped count;
            // otherwise the mapped count is kept.
            val productRowModels = products.map { product ->
                if (canClickable) SliderRowModel.ProductRowItem(product.copy(addedToCart = 0))
                else SliderRowModel.ProductRowItem(product)
            }.toMutableList()

            // The section header, if any, is appended after all product rows, so it always ends
            // the slider.
            slider.section?.let { sectionPromo ->
                productRowModels.add(SliderRowModel.SectionHeaderItem(sectionPromo.model))
            }
            ProductItemModel(
                title = title,
                products = productRowModels,
                backgroundConfig = backgroundConfig ?: BackgroundConfig(null, null),
                type = slider.type,
            )
        }

        is Resource.Error -> null
        is Resource.Loading -> null
        null -> null
    }

    companion object {
        /**
         * Every banner view item uses titleResId as its id, the same id as the carousel that holds
         * it.
         */
        fun createBannerItems(
            @StringRes titleResId: Int,
            resource: Resource<List<Banner>?>,
        ): List<DiffableItem> = when (resource) {
            is Resource.Success -> {
                val banners = resource.data.orEmpty()
                if(banners.isEmpty()) emptyList()
                else listOf(
                    TextViewItem(
                        text = TextValue.ResIdValue(titleResId),
                        styleResource = R.style.Text_H3_Black100,
                    ),
                    BannersViewItem(
                        id = titleResId,
                        banners = banners.map { banner ->
                            BannerViewItem(
                                id = titleResId,
                                data = banner,
                            )
                        }
                    )
                )
            }
            is Resource.Error -> emptyList()
            is Resource.Loading -> listOf(
                SkeletonViewItem(R.layout.skeleton_shimmer_layout_banners)
            )
        }
    }
}
