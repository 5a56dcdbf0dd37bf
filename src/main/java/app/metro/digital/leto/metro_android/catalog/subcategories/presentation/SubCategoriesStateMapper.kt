/*
 * Turns the sub-categories screen state into what the screen shows: a title, category rows and
 * banner rows. At level 1 it builds the second-level entries, each with its third-level children,
 * from the first-level category. At any other level it reuses the opened sub-category's items.
 * Unless the category is a link, an extra entry with id "-1" is inserted into the rows. Banners
 * from the placement and the category's promo banners are merged, and they show only once neither
 * source is loading.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.domain.CategoryTypes
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.helpers.orFalse
import java.util.function.Function
import unnamed.CategoryItem
import unnamed.CategoryScreenState
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubCategoriesState

/**
 * Maps the sub-categories screen's state to what it shows (the catalogue's branch of the merged
 * unnamed/ScreenStateMapper, whose other branch is the order details' OrderDetailsStateMapper).
 */
class SubCategoriesStateMapper : Function<SubCategoriesState, CategoryScreenState> {

    override fun apply(state: SubCategoriesState): CategoryScreenState {
        val level = state.subCategoryType
        val firstLevel = state.firstLevelCategory.toNullable()
        val subCategory = state.subCategory.toNullable()
        // Level 1 takes its title from the first-level category's name and any other level from
        // the sub-category's name; a missing category gives an empty title.
        val name = if (level == 1) firstLevel?.name ?: "" else subCategory?.name ?: ""
        var items: List<SubCategory>?
        var parentName: String? = null
        var isVirtual = false
        if (level == 1) {
            // The lambda reassigns parentName and isVirtual on every element: the "show all" entry
            // takes the last second-level category's flag.
            items = firstLevel?.secondLevelCategories?.map { second ->
                isVirtual = second.isVirtual
                parentName = firstLevel.name
                // Third-level children record the second-level name as their parent and get null
                // in place of a child list.
                val children = second.thirdLevelCategories?.map { third ->
                    SubCategory(
                        third.id, third.type, third.parentId, second.name, third.name,
                        third.slug, null, third.isVirtual, third.links
                    )
                }
                SubCategory(
                    second.id, second.type, second.parentId, parentName, second.name, second.slug,
                    children, second.isVirtual, second.links
                )
            }
        } else {
            // Deeper levels reuse the opened sub-category's children, and its own name becomes the
            // parent name of the extra entry.
            isVirtual = subCategory?.isVirtual.orFalse()
            parentName = subCategory?.name
            items = subCategory?.items
        }
        // A missing list becomes empty, so a link category can end up with no rows at all.
        var categories: List<SubCategory> = items ?: emptyList()
        val isLink = if (level == 1) {
            firstLevel?.type == CategoryTypes.LINK.value
        } else {
            subCategory?.type == CategoryTypes.LINK.value
        }
        if (!isLink) {
            val withAll = categories.toMutableList()
            // "Show all" goes last for the promo root and first otherwise
            val index = if (firstLevel?.type == "promo_root") withAll.size else 0
            // The extra entry shares parentName and isVirtual and has an empty child list. For
            // example, with three categories it goes to index 3 for promo_root and to index 0
            // otherwise.
            withAll.add(
                index,
                SubCategory("-1", null, null, parentName, SEE_ALL, null, emptyList(), isVirtual, null)
            )
            categories = withAll
        }
        val categoryItems = categories.map { category -> CategoryItem(category.name ?: "", category) }

        // The category's promo banners without a mobile image are dropped.
        val categoryInfo = state.categoryInfo
        val promoBanners = categoryInfo.dataOrNull()?.promoBanners
            ?.map { banner ->
                Banner(
                    id = banner.id,
                    mobileImage = banner.menuImage,
                    name = banner.name,
                    url = banner.url,
                    isTargetBlank = null,
                    rknInfo = banner.rknInfo,
                    type = banner.type
                )
            }
            ?.filter { it.mobileImage != null }
        val bannersState = state.retailRocketPlacementBanner
        // Placement banners come first, then promo banners; a null list on either side counts as
        // empty.
        val allBanners = bannersState.dataOrNull()?.banners.orEmpty() + promoBanners.orEmpty()
        // While either source is loading, a single Idle row is shown instead of the banners.
        // Otherwise each banner becomes a Success row, which can mean no rows.
        val bannerItems: List<Resource<Banner>> =
            if (categoryInfo !is Resource2.Loading && bannersState !is Resource.Loading) {
                allBanners.map { Resource.Success(it) }
            } else {
                listOf(Resource.Idle())
            }
        return CategoryScreenState(name, categoryItems, bannerItems)
    }

    private companion object {
        const val SEE_ALL = "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432\u0441\u0435"
    }
}
