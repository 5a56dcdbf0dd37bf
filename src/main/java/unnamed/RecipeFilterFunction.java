/*
 * Turns a RecipesFilterValuesState into a RecipesFilterValuesUiState by filtering the items with
 * the search query and counting the selected ones.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import kotlin.text.StringsKt;

public final class RecipeFilterFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        RecipesFilterValuesState state = (RecipesFilterValuesState) obj;
        state.getClass();
        List<RecipeFilterItemModel> items = state.items;
        String filterName = state.filterName;
        String searchQuery = state.searchQuery;
        boolean blank = StringsKt.P(searchQuery);
        int selectedCount = 0;
        List filteredList;
        // When StringsKt.P reports the query as blank, the list is left unfiltered and the same
        // list instance is passed on.
        if (blank) {
            filteredList = items;
        } else {
            // The query and each name are lower-cased with Locale.ROOT so the match does not vary
            // with the device language. For example, query "Soup" and name "Tomato SOUP" both
            // reach kotlin.text.c.t in lower case.
            String query = StringsKt.n0(searchQuery).toString().toLowerCase(Locale.ROOT);
            query.getClass();
            Iterable<RecipeFilterItemModel> candidates = (Iterable) items;
            ArrayList matches = new ArrayList<>();
            filteredList = matches;
            for (RecipeFilterItemModel item : candidates) {
                String name = item.getName().toLowerCase(Locale.ROOT);
                name.getClass();
                if (kotlin.text.c.t(name, query, false)) {
                    matches.add(item);
                }
            }
        }
        // selected items are counted over the whole list, not only the search matches
        Iterable<RecipeFilterItemModel> iterable = (Iterable) items;
        // The counting loop is skipped for an empty collection. An int overflow of the counter
        // goes to CollectionErrors.throwCountOverflow.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (RecipeFilterItemModel model : iterable) {
                if (model.isSelected() && ++selectedCount < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The count is boxed because the UI state takes an Integer.
        Integer selected = selectedCount;
        return new RecipesFilterValuesUiState(filterName, selected, filteredList);
    }
}
