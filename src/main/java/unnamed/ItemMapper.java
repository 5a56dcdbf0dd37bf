package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class ItemMapper {

    public final ProductItemMapper2 config;

    public final Resources resources;

    public ItemMapper(ProductItemMapper2 config, Resources resources) {
        this.config = config;
        this.resources = resources;
    }

    /**
     * Keeps input order. An empty list gives an empty result.
     */
    public static ArrayList toItems(List list) {
        Iterable iterable = (Iterable) list;
        // Capacity is the input size, or 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // The index goes negative only past Integer.MAX_VALUE elements, which is reported as
            // overflow.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ShoppingListModel.ShoppingListModelItem shoppingListModelItem = (ShoppingListModel.ShoppingListModelItem) obj;
            // every item except the last one gets a divider
            arrayList.add(new SearchSuggestionCategoryViewItem(shoppingListModelItem, i != ListUtils.getLastIndex(list)));
            i = i2;
        }
        return arrayList;
    }
}
