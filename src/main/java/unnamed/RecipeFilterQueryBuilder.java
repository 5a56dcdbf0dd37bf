/*
 * Builds a recipes query path from filter selections. It walks every list in the map in iteration
 * order, skips unselected items, and appends one indexed parameter per selected item, grouping
 * characteristic values under their parent. Each parameter keeps the literal spaces around it and
 * ends with '&'.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecipeFilterQueryBuilder {
    public String buildRecipesQuery(int i, Map map) {
        String concat = i + "/recipes?";
        Iterator it = map.entrySet().iterator();
        // parent id of the current characteristic group; -999 means no group started yet
        long j = -999L;
        int characteristicIndex = -1;
        int ingredientIndex = 0;
        int chefIndex = 0;
        int valueIndex = 0;
        while (it.hasNext()) {
            for (RecipeFilterItemModel recipeFilterItemModel : (List<RecipeFilterItemModel>) ((Map.Entry) it.next()).getValue()) {
                if (recipeFilterItemModel.isSelected()) {
                    RecipeFilterType type = recipeFilterItemModel.getType();
                    switch (type) {
                        case CHARACTERISTICS:
                            // The group changes only when the parent id differs from the previous
                            // characteristic's, so a parent that reappears after another one opens
                            // a new index.
                            if (j != recipeFilterItemModel.getParentId()) {
                                j = recipeFilterItemModel.getParentId();
                                characteristicIndex++;
                                valueIndex = 0;
                                // For i = 5 and two selected values a and b under parent 10, the
                                // first with id 1, the string becomes "5/recipes?
                                // characteristics[0][id] = 1& characteristics[0][values][0] = a&
                                // characteristics[0][values][1] = b&".
                                concat = concat + " characteristics[" + characteristicIndex + "][id] = " + recipeFilterItemModel.getId() + "&";
                            }
                            // valueIndex restarts at 0 for each group.
                            concat = concat + " characteristics[" + characteristicIndex + "][values][" + valueIndex + "] = " + recipeFilterItemModel.getValue() + "&";
                            valueIndex++;
                            continue;
                        case INGREDIENTS:
                            // Ingredient and chef indices count across the whole map, separately
                            // from the characteristic groups.
                            concat = concat + " ingredient_ids[" + ingredientIndex + "] = " + recipeFilterItemModel.getId() + "&";
                            ingredientIndex++;
                            continue;
                        case CHEFS:
                            concat = concat + " chef_ids[" + chefIndex + "] = " + recipeFilterItemModel.getId() + "&";
                            chefIndex++;
                            continue;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
        }
        // With no selected items this is just the prefix, for example "5/recipes?"; otherwise it
        // ends with a trailing '&'.
        return concat;
    }
}
