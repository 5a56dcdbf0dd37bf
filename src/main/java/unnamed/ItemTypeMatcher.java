/*
 * Four shared predicates over (item, items, position). matcherId picks the class the item must be.
 * 0 needs SearchSuggestionViewItem, 1 needs ShippingInfoViewItem, 2 needs ShoppingListDiff.Item,
 * and any other id, 3 included, needs TextViewItem.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ItemTypeMatcher implements Function3 {
    public static final ItemTypeMatcher BANNER_MATCHER = new ItemTypeMatcher(2);
    public static final ItemTypeMatcher GRID_MATCHER = new ItemTypeMatcher(1);
    public static final ItemTypeMatcher LIST_MATCHER = new ItemTypeMatcher(3);
    public static final ItemTypeMatcher SECTION_MATCHER = new ItemTypeMatcher(0);
    public final int matcherId;

    public ItemTypeMatcher(int matcherId) {
        this.matcherId = matcherId;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // Every branch first casts position to Number, item to ViewItem2 and items to List and
        // passes them to checkItemArgs. A wrong argument type throws ClassCastException before any
        // class test.
        int matcherId = this.matcherId;
        boolean matches = true;
        if (matcherId == 0) {
            ParamChecks.checkItemArgs((Number) position, (ViewItem2) item, (List) items);
            if (!(item instanceof SearchSuggestionViewItem)) {
                return Boolean.FALSE;
            }
        } else if (matcherId == 1) {
            ViewItem2 viewItem = (ViewItem2) item;
            Number number = (Number) position;
            ParamChecks.checkItemArgs(number, viewItem, (List) items);
            if (!(item instanceof ShippingInfoViewItem)) {
                matches = false;
            }
            return Boolean.valueOf(matches);
        } else if (matcherId == 2) {
            ViewItem2 viewItem = (ViewItem2) item;
            Number number = (Number) position;
            ParamChecks.checkItemArgs(number, viewItem, (List) items);
            if (!(item instanceof ShoppingListDiff.Item)) {
                matches = false;
            }
            return Boolean.valueOf(matches);
        } else {
            ParamChecks.checkItemArgs((Number) position, (ViewItem2) item, (List) items);
            if (!(item instanceof TextViewItem)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
