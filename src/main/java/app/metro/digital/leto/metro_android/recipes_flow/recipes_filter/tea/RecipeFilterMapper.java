package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import unnamed.CharacteristicFilter;
import unnamed.ChefFilter;
import unnamed.CollectionUtils;
import unnamed.IngredientFilter;
import unnamed.RecipeFilterData;

/**
 * Flattens filter data into groups in a fixed order: one group per characteristic, then
 * ingredients, then chefs.
 */
public final class RecipeFilterMapper {
    public static ArrayList toFilterModels(RecipeFilterData recipeFilterData) {
        recipeFilterData.getClass();
        ArrayList arrayList = new ArrayList();
        Iterable<CharacteristicFilter> list = recipeFilterData.characteristics;
        // Example: 2 characteristics give 4 groups. The ingredient and chef groups are always
        // added, even when empty.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (CharacteristicFilter characteristicFilter : list) {
            Iterable<String> list2 = (Iterable<String>) characteristicFilter.values;
            ArrayList<RecipeFilterItemModel> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2, 10));
            Iterator<String> it = list2.iterator();
            while (it.hasNext()) {
                String str = it.next();
                RecipeFilterType recipeFilterType = RecipeFilterType.CHARACTERISTICS;
                long j = characteristicFilter.id;
                // Every value of a characteristic uses the characteristic id as both item id and
                // group id. The value string is also used as the label.
                arrayList3.add(new RecipeFilterItemModel(recipeFilterType, j, j, str, str, false, 32, null));
            }
            long i = characteristicFilter.id;
            RecipeFilterType recipeFilterType2 = RecipeFilterType.CHARACTERISTICS;
            String str2 = characteristicFilter.name;
            // The last argument is filled only when a group has more than 10 items; otherwise it
            // is null.
            arrayList2.add(new RecipeFilterModel(i, recipeFilterType2, str2, arrayList3, arrayList3.size() > 10 ? CollectionsKt.l0(arrayList3, 10) : null));
        }
        arrayList.addAll(arrayList2);
        Iterable<IngredientFilter> ingredients = recipeFilterData.ingredients;
        ArrayList<RecipeFilterItemModel> arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ingredients, 10));
        for (IngredientFilter ingredientFilter : ingredients) {
            // Ingredient items keep their own id and point at group -1.
            arrayList4.add(new RecipeFilterItemModel(RecipeFilterType.INGREDIENTS, ingredientFilter.id, -1L, ingredientFilter.name, ingredientFilter.name, false, 32, null));
        }
        // Fixed group id -1 and a literal title, independent of the input data.
        arrayList.add(new RecipeFilterModel(-1L, RecipeFilterType.INGREDIENTS, "Ингредиенты", arrayList4, arrayList4.size() > 10 ? CollectionsKt.l0(arrayList4, 10) : null));
        Iterable<ChefFilter> chefs = recipeFilterData.chefs;
        ArrayList<RecipeFilterItemModel> arrayList5 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(chefs, 10));
        for (ChefFilter chefFilter : chefs) {
            // Chef items keep the chef id and point at group -2, matching the group created below.
            arrayList5.add(new RecipeFilterItemModel(RecipeFilterType.CHEFS, chefFilter.chefId, -2L, chefFilter.chefName, chefFilter.chefName, false, 32, null));
        }
        arrayList.add(new RecipeFilterModel(-2L, RecipeFilterType.CHEFS, "Шефы", arrayList5, arrayList5.size() > 10 ? CollectionsKt.l0(arrayList5, 10) : null));
        return arrayList;
    }
}
