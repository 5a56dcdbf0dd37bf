package app.metro.digital.leto.metro_android.products.domain

import android.os.Parcelable
import app.metro.digital.leto.metro_android.products_api.type.Sort
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilter(
    val sort: Sort? = null,
    val isEshop: Boolean = false,
    val isPromo: Boolean = false,
    val isPriceLevels: Boolean = false,
    val isGurman: Boolean = false,
    val priceRange: RangeFilter? = null,
    val attributes: Map<Int, List<String>> = emptyMap(),
    val attributeRanges: Map<Int, RangeFilter> = emptyMap(),
    val hiddenFilterIds: List<Int> = emptyList()
) : Parcelable {

    @Parcelize
    data class RangeFilter(
        val selectedMin: Double?,
        val selectedMax: Double?
    ) : Parcelable {
        @get:JvmName("getIsSelected")
        val isSelected get() = selectedMin != null || selectedMax != null
    }

    /**
     * Sort and price range are left out so the range-default checks can test price separately;
     * isAnySelected adds both back.
     */
    val anyFiltersSelected
        get() =
            isEshop != emptyFilter.isEshop ||
                    isPromo != emptyFilter.isPromo ||
                    isPriceLevels != emptyFilter.isPriceLevels ||
                    isGurman != emptyFilter.isGurman ||
                    attributes.values.any(List<String>::isNotEmpty) ||
                    attributeRanges.values.any(RangeFilter::isSelected)

    @get:JvmName("getIsAnySelected")
    val isAnySelected
        get() = anyFiltersSelected || priceRange?.isSelected == true || sort != emptyFilter.sort

    /**
     * An explicit sort always wins. Otherwise previously purchased comes first, then a non-blank
     * category priority, then shopping list, then relevance.
     */
    fun getSortOrDefault(
        isPreviouslyPurchased: Boolean,
        isShoppingList: Boolean = false,
        categoryPriorityId: String?,
    ) = sort
        ?: if (isPreviouslyPurchased) Sort.previouslyPurchased
        else if (!categoryPriorityId.isNullOrBlank()) Sort.categoryPriority
        else if (isShoppingList) Sort.dateAddedToListDesc
        else Sort.relevance

    /* In all range filters, the first load of the filters, use the filters' bounds (the "potential"
     * range of values from all products) for the slider defaults. But when the filters
     * are already filtered, including by another range filter, we use that filtered filter's range
     * bounds (the "actual" range of values from the currently filtered products) for the slider
     * defaults. In the case of attribute range filter, we want to treat them all the same way, so
     * we need to check if OTHER filters are selected, not only the other attribute range filters.
     */
    fun useFilteredBoundsForPriceRangeDefaults() =
        anyFiltersSelected && priceRange?.isSelected != true

    /**
     * A committed attribute range keeps its own bounds. An uncommitted one switches to filtered
     * bounds once any other filter, including price, is set.
     */
    fun useFilteredBoundsForAttributeRangeDefaults(isThisAttributeRangeCommitted: Boolean) =
        !isThisAttributeRangeCommitted && (anyFiltersSelected || priceRange?.isSelected == true)

    companion object {
        // Baseline whose defaults the selection checks compare against.
        @JvmField
        val emptyFilter = SelectedFilter()
    }
}
