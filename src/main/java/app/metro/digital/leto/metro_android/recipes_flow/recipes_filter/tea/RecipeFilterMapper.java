/*
 * Turns loaded filter data into the list of filter groups: first the characteristic groups in
 * input order, then one ingredient group and one chef group. Each group holds its item models plus
 * an optional short list.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CharacteristicFilter;
import unnamed.ChefFilter;
import unnamed.IngredientFilter;
import unnamed.RecipeFilterData;

public final class RecipeFilterMapper {
    /**
     * One group per characteristic (its values as items), then the ingredients group (id -1) and
     * the chefs group (id -2). A group of more than ten values also keeps its first ten as the
     * short list.
     */
    public static ArrayList<RecipeFilterModel> toFilterModels(RecipeFilterData recipeFilterData) {
        recipeFilterData.getClass();
        ArrayList<RecipeFilterModel> arrayList = new ArrayList<>();
        for (Object item : recipeFilterData.characteristics) {
            CharacteristicFilter characteristicFilter = (CharacteristicFilter) item;
            ArrayList<RecipeFilterItemModel> arrayList3 = new ArrayList<>();
            // Characteristic values carry no id of their own, so the characteristic id serves as
            // both each item's id and its group id. The raw string is used for both text fields.
            long j = characteristicFilter.getId();
            for (String str : characteristicFilter.getValues()) {
                arrayList3.add(new RecipeFilterItemModel(RecipeFilterType.CHARACTERISTICS, j, j, str, str, false));
            }
            arrayList.add(new RecipeFilterModel(j, RecipeFilterType.CHARACTERISTICS, characteristicFilter.getName(), arrayList3, shortValues(arrayList3)));
        }
        ArrayList<RecipeFilterItemModel> arrayList4 = new ArrayList<>();
        for (Object item : recipeFilterData.ingredients) {
            IngredientFilter ingredientFilter = (IngredientFilter) item;
            // Each ingredient item keeps its own id and points to group id -1, which matches the
            // ingredients group added below.
            arrayList4.add(new RecipeFilterItemModel(RecipeFilterType.INGREDIENTS, ingredientFilter.getId(), -1L, ingredientFilter.getName(), ingredientFilter.getName(), false));
        }
        // The ingredients and chefs groups are added unconditionally, even when their lists are
        // empty, so the result always has at least two groups.
        arrayList.add(new RecipeFilterModel(-1L, RecipeFilterType.INGREDIENTS, "Ингредиенты", arrayList4, shortValues(arrayList4)));
        ArrayList<RecipeFilterItemModel> arrayList5 = new ArrayList<>();
        for (Object item : recipeFilterData.chefs) {
            ChefFilter chefFilter = (ChefFilter) item;
            arrayList5.add(new RecipeFilterItemModel(RecipeFilterType.CHEFS, chefFilter.getId(), -2L, chefFilter.getName(), chefFilter.getName(), false));
        }
        arrayList.add(new RecipeFilterModel(-2L, RecipeFilterType.CHEFS, "Шефы", arrayList5, shortValues(arrayList5)));
        return arrayList;
    }

    private static List<RecipeFilterItemModel> shortValues(List<RecipeFilterItemModel> values) {
        // For example, 12 items give a copy of the first 10, while 10 or fewer items give null.
        // Callers must therefore handle a missing short list.
        return values.size() > 10 ? new ArrayList<>(values.subList(0, 10)) : null;
    }
}
