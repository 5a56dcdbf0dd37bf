/*
 * Prepares catalog groups for display. resolveStates marks each item as choosable or unavailable
 * against the points balance, records the selected code through selectSingle, and flags whether a
 * group has anything choosable. toUiItems then wraps the resulting groups with a resource for the
 * UI. Input order is kept throughout.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ChoiceMapper {
    public static ArrayList resolveStates(MetropolisCatalog metropolisCatalog) {
        metropolisCatalog.getClass();
        int balance = metropolisCatalog.balance;
        Iterable<CatalogItems> iterable = metropolisCatalog.catalogItems;
        ArrayList arrayList = new ArrayList(CollectionUtils.capacity(iterable, 10));
        for (CatalogItems catalogItems : iterable) {
            Iterable<CatalogItem> items = (Iterable) catalogItems.items;
            ArrayList updatedItems = new ArrayList(CollectionUtils.capacity(items, 10));
            for (CatalogItem catalogItem : items) {
                // A price equal to the balance still counts as affordable: with a balance of 500,
                // a 500 item becomes ITEM_NOT_SELECTED and a 501 item becomes ITEM_UNAVAILABLE.
                StateChoice stateChoice = catalogItem.pointsPrice <= balance ? StateChoice.ITEM_NOT_SELECTED : StateChoice.ITEM_UNAVAILABLE;
                updatedItems.add(CatalogItem.withState(catalogItem, stateChoice));
            }
            // The group is first copied with the new item list, then selectSingle runs on that
            // copy.
            CatalogItems selectSingle = selectSingle(CatalogItems.copy(catalogItems, updatedItems, false, null, 479));
            Iterable<CatalogItem> selectedItems = (Iterable) selectSingle.items;
            // true when at least one item can still be chosen or is already chosen
            boolean hasChoosable = false;
            // An empty collection skips the scan and leaves the flag false; an iterable that is
            // not a Collection is always scanned.
            if (!(selectedItems instanceof Collection) || !((Collection) selectedItems).isEmpty()) {
                Iterator<CatalogItem> it = selectedItems.iterator();
                while (it.hasNext()) {
                    StateChoice state = it.next().stateChoice;
                    if (state == StateChoice.ITEM_NOT_SELECTED || state == StateChoice.ITEM_SELECTED) {
                        hasChoosable = true;
                        break;
                    }
                }
            }
            // hasChoosable travels as the third argument of this copy.
            arrayList.add(CatalogItems.copy(selectSingle, null, hasChoosable, null, 447));
        }
        return arrayList;
    }

    public static ArrayList toUiItems(ArrayList arrayList, Resource2 resource2) {
        resource2.getClass();
        ArrayList uiItems = new ArrayList(CollectionUtils.capacity(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each group becomes one wrapper, and all wrappers share the same resource.
            uiItems.add(new CatalogItemsWithSticker((CatalogItems) it.next(), resource2));
        }
        return uiItems;
    }

    public static CatalogItems selectSingle(CatalogItems catalogItems) {
        String str = "";
        // Every item is checked, so when several items are selected the last one's code is kept.
        for (CatalogItem catalogItem : catalogItems.items) {
            if (catalogItem.stateChoice == StateChoice.ITEM_SELECTED) {
                str = catalogItem.itemCode;
            }
        }
        return CatalogItems.copy(catalogItems, null, true, str, 319);
    }
}
