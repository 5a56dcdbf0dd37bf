/*
 * Turns category suggestions into view items in list order, marking which ones get a divider;
 * toItems is static and needs no instance state.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem;

public final class ItemMapper {

    public final ProductViewItemMapper config;

    public final Resources resources;

    public ItemMapper(ProductViewItemMapper config, Resources resources) {
        this.config = config;
        this.resources = resources;
    }

    public static ArrayList<SearchSuggestionCategoryViewItem> toItems(List<SearchSuggestionItem.CategoryItem> list) {
        Iterable<SearchSuggestionItem.CategoryItem> iterable = list;
        ArrayList<SearchSuggestionCategoryViewItem> arrayList = new ArrayList<>(list.size());
        int index = 0;
        // For three items the divider flags come out true, true, false; an empty list gives an
        // empty result.
        for (SearchSuggestionItem.CategoryItem item : iterable) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative, which would take more than
            // Integer.MAX_VALUE items.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // every item except the last one gets a divider
            arrayList.add(new SearchSuggestionCategoryViewItem(item, index != list.size() - 1));
            index = nextIndex;
        }
        return arrayList;
    }
}
