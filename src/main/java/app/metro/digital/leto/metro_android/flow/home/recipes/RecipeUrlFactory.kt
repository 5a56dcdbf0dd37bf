/*
 * Builds the recipe search path for a shop from the stored filter selections. It writes only
 * selected items, each as a space-led "key = value&" entry after "<shopId>/recipes?".
 * Characteristics are grouped under numbered indexes, while ingredients and chefs each have their
 * own counter from 0. The paged overload adds the page parameter after the filter entries.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel

object RecipeUrlFactory {
    private const val PAGE = "&page="
    private const val RECIPES = "/recipes?"
    private const val CHARACTERISTICS = "characteristics"
    private const val INGREDIENT = "ingredient_ids"
    private const val CHEF = "chef_ids"
    private const val DEFAULT_CHARACTERISTICS_COUNT_ITEM = 0
    private const val DEFAULT_CHARACTERISTICS_COUNT = -1
    private const val DEFAULT_INGREDIENT_COUNT = 0
    private const val DEFAULT_CHEF_COUNT = 0
    /**
     * This is the starting parentId. The first selected characteristic opens a group unless its
     * parentId equals this value.
     */
    private const val DEFAULT_CHARACTERISTICS_ID = -999L

    private const val ID = "[id]"
    private const val VALUE = "[values]"

    fun getUrl(shopId: Int, filters: Map<Long, List<RecipeFilterItemModel>>): String {
        var result = "$shopId$RECIPES"

        var subParentId = DEFAULT_CHARACTERISTICS_ID
        // Starts at -1 so the first group opened gets index 0.
        var countCharacteristics = DEFAULT_CHARACTERISTICS_COUNT
        var countCharacteristicsItem = DEFAULT_CHARACTERISTICS_COUNT_ITEM
        var countIngredient = DEFAULT_INGREDIENT_COUNT
        var countChef = DEFAULT_CHEF_COUNT

        filters.forEach {filter ->
            val filterList = filter.value
            filterList.forEach { recipeFilter ->
                if (recipeFilter.isSelected) {
                    when (recipeFilter.type) {
                        RecipeFilterType.CHARACTERISTICS -> {
                            // A new group opens whenever parentId differs from the last selected
                            // characteristic's, so grouping follows iteration order. For example,
                            // items with parents 5, 5, 7 give characteristics[0][id] with
                            // values[0] and values[1], then characteristics[1][id] with values[0].
                            // A parent that comes back later opens another group.
                            if (subParentId != recipeFilter.parentId) {
                                subParentId = recipeFilter.parentId
                                countCharacteristics++
                                countCharacteristicsItem = DEFAULT_CHARACTERISTICS_COUNT_ITEM
                                result += " $CHARACTERISTICS[$countCharacteristics]$ID = ${recipeFilter.id}&"
                            }
                            result += " $CHARACTERISTICS[$countCharacteristics]$VALUE[$countCharacteristicsItem] = ${recipeFilter.value}&"
                            countCharacteristicsItem++
                        }
                        RecipeFilterType.INGREDIENTS -> {
                            result += " $INGREDIENT[$countIngredient] = ${recipeFilter.id}&"
                            countIngredient++
                        }
                        RecipeFilterType.CHEFS -> {
                            result += " $CHEF[$countChef] = ${recipeFilter.id}&"
                            countChef++
                        }
                        else -> {}
                    }
                }
            }
        }
        return result
    }

    fun getUrl(page: Int, shopId: Int, filters: Map<Long, List<RecipeFilterItemModel>>): String =
        "${getUrl(shopId, filters)} $PAGE$page"
}
