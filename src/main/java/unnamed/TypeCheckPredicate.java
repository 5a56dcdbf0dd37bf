/*
 * Kotlin Function3 that tests whether its first argument, cast to ViewItem, is of one view-item
 * subtype and ignores the other two arguments. The subtype is chosen by kind, and three shared
 * instances cover kinds 0 to 2.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class TypeCheckPredicate implements Function3 {
    public final int kind;
    public static final TypeCheckPredicate IS_SELECTED_FILTER_ITEM = new TypeCheckPredicate(0);
    public static final TypeCheckPredicate IS_PRODUCT_ROW_ITEM = new TypeCheckPredicate(1);
    public static final TypeCheckPredicate IS_SLIDER_ROW_ITEM = new TypeCheckPredicate(2);

    public TypeCheckPredicate(int i) {
        this.kind = i;
    }

    // Checks the second argument's type; which type depends on kind.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind 0 tests SelectedFilterItem, 1 tests SliderRowModel.ProductRowItem, and any other
        // value, such as 2, tests SliderRowItem. A first argument that is not a ViewItem throws
        // ClassCastException, while null passes the cast and yields false.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ViewItem viewItem = (ViewItem) obj;
                return Boolean.valueOf(viewItem instanceof SliderRowModel.ProductRowItem);
            } else {
                ViewItem viewItem3 = (ViewItem) obj;
                return Boolean.valueOf(viewItem3 instanceof SliderRowItem);
            }
        }
        ViewItem viewItem4 = (ViewItem) obj;
        return Boolean.valueOf(viewItem4 instanceof SelectedFilterItem);
    }
}
