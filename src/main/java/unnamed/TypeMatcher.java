/*
 * Provides Function3 predicates that test whether a list view item belongs to one view type. Each
 * constant fixes an id, and invoke returns true when the first argument is an instance of the
 * class chosen by that id. The second argument must be a List and the third a Number; both are
 * passed with the item to verifyArguments before the instanceof test.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeMatcher implements Function3 {
    public static final TypeMatcher SORT_ITEM_MATCHER = new TypeMatcher(1);
    public static final TypeMatcher IMAGE_ITEM_MATCHER = new TypeMatcher(2);
    public static final TypeMatcher BANNER_MATCHER = new TypeMatcher(3);
    public static final TypeMatcher QUICK_FILTER_MATCHER = new TypeMatcher(4);
    public static final TypeMatcher QUOTE_MATCHER = new TypeMatcher(0);

    /**
     * Id 0 matches CatalogSliderViewItem, 1 sort items, 2 image items and 3 banners. Any other id
     * takes the default branch and matches QuickFilter.
     */
    public final int id;

    public TypeMatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.id) {
            case 0: {
                ViewItem2 viewItem2 = (ViewItem2) o;
                List list = (List) o1;
                GeneratedDispatcher.verifyArguments((Number) o2, viewItem2, list);
                // The cast to ViewItem2 happens before the instanceof test. A non-null first
                // argument of another type therefore throws ClassCastException, while null gives
                // false.
                return Boolean.valueOf(viewItem2 instanceof CatalogSliderViewItem);
            }
            case 1: {
                ViewItem2 viewItem2 = (ViewItem2) o;
                List list = (List) o1;
                GeneratedDispatcher.verifyArguments((Number) o2, viewItem2, list);
                return Boolean.valueOf(viewItem2 instanceof SortItems.SortItem);
            }
            case 2: {
                ViewItem2 viewItem2 = (ViewItem2) o;
                List list = (List) o1;
                GeneratedDispatcher.verifyArguments((Number) o2, viewItem2, list);
                return Boolean.valueOf(viewItem2 instanceof ImageItems.ImageViewItem);
            }
            case 3: {
                ViewItem2 viewItem2 = (ViewItem2) o;
                List list = (List) o1;
                GeneratedDispatcher.verifyArguments((Number) o2, viewItem2, list);
                return Boolean.valueOf(viewItem2 instanceof BannerItem);
            }
            default: {
                ViewItem2 viewItem2 = (ViewItem2) o;
                List list = (List) o1;
                GeneratedDispatcher.verifyArguments((Number) o2, viewItem2, list);
                return Boolean.valueOf(viewItem2 instanceof QuickFilter);
            }
        }
    }
}
