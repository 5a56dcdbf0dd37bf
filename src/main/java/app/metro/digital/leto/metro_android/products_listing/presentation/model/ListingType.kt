/*
 * Describes which product listing a screen shows: a search, a category, a brand or previously
 * purchased items. Each variant is Parcelable, so it can travel in Android bundles. toListingInfo
 * turns the variant into the ListingInfo used by the filter screen, tagging it with a
 * CategoryType.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.model

import android.os.Parcelable

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.HRUData
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo

import kotlinx.parcelize.Parcelize

import app.metro.digital.leto.metro_android.helpers.orFalse

/**
 * Sealed, so the when in toListingInfo must cover every variant; adding one without a branch fails
 * to compile.
 */
sealed interface ListingType : Parcelable {

    @Parcelize
    data class Search(
        val query: String = "",
        val filter: SelectedFilter? = null,
        val subCategoryId: String = "",
        val inStock: Boolean? = false,
    ) : ListingType

    /**
     * Only Category makes use of functionalType; isPromo and hruData are not passed into
     * ListingInfo.
     */
    @Parcelize
    data class Category(
        val slug: String,
        val filter: SelectedFilter? = null,
        val isPromo: Boolean? = null,
        val inStock: Boolean? = false,
        val hruData: HRUData? = null,
        val isVirtualCategory: Boolean = false,
        val categoryPath: String? = null,
    ) : ListingType

    @Parcelize
    data class PreviouslyPurchased(
        val subCategoryId: String = "",
    ) : ListingType

    /**
     * categoryPriorityId is not passed into ListingInfo; only brandSlug and subCategoryId are.
     */
    @Parcelize
    data class Brand(
        val brandSlug: String,
        val categoryPriorityId: String = "",
        val subCategoryId: String = "",
    ) : ListingType

    /**
     * filtersKey goes into every result. For example, Search(query = "milk") gives
     * ListingInfo(query = "milk", categoryType = SEARCH, categoryId = "", predefinedFilters =
     * SelectedFilter.emptyFilter).
     */
    fun toListingInfo(
        filtersKey: String,
        functionalType: String,
    ): ListingInfo {
        // A null filter becomes SelectedFilter.emptyFilter, and inStock goes through orFalse.
        // Category always sends an empty categoryId and isPreviouslyPurchased = false, while
        // PreviouslyPurchased sets it to true.
        return when (this) {
            is Search -> ListingInfo(
                query = query,
                categoryType = CategoryType.SEARCH,
                filtersKey = filtersKey,
                categoryId = subCategoryId,
                inStock = inStock.orFalse(),
                predefinedFilters = filter ?: SelectedFilter.emptyFilter
            )

            is Category -> ListingInfo(
                slug = slug,
                functionalType = functionalType,
                categoryType = CategoryType.CATEGORY,
                filtersKey = filtersKey,
                categoryId = "",
                isPreviouslyPurchased = false,
                inStock = inStock.orFalse(),
                predefinedFilters = filter ?: SelectedFilter.emptyFilter,
                isVirtualCategory = isVirtualCategory,
                categoryPath = categoryPath
            )

            is Brand -> ListingInfo(
                categoryType = CategoryType.BRAND,
                filtersKey = filtersKey,
                categoryId = subCategoryId,
                brand = brandSlug,
            )

            is PreviouslyPurchased -> ListingInfo(
                categoryType = CategoryType.PREVIOUSLY_PURCHASED,
                filtersKey = filtersKey,
                categoryId = subCategoryId,
                isPreviouslyPurchased = true
            )
        }
    }
}
