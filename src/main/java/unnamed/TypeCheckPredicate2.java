/*
 * Three-argument type predicates. Each shared instance carries a kind from 0 to 8. invoke casts
 * its first argument to ViewItem2 and returns, as a boxed Boolean, whether it is an instance of
 * the class for that kind. The second argument is cast to a List and the third to a Number, and
 * all three are passed to GeneratedDispatcher.checkArguments before the test. Apart from that
 * call, the list and the number are not used.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckPredicate2 implements Function3 {

    /**
     * One shared instance per kind, so callers need not construct their own. For example,
     * bannerCheck has kind 5 and matches only BannerItem.
     */
    public static final TypeCheckPredicate2 defaultHolderCheck = new TypeCheckPredicate2(0);
    public static final TypeCheckPredicate2 popularCategoryCheck = new TypeCheckPredicate2(1);
    public static final TypeCheckPredicate2 filterSortingCheck = new TypeCheckPredicate2(2);
    public static final TypeCheckPredicate2 rangeFilterCheck = new TypeCheckPredicate2(3);
    public static final TypeCheckPredicate2 actionInfoCheck = new TypeCheckPredicate2(4);
    public static final TypeCheckPredicate2 bannerCheck = new TypeCheckPredicate2(5);
    public static final TypeCheckPredicate2 quickFilterCheck = new TypeCheckPredicate2(6);
    public static final TypeCheckPredicate2 contentItemCheck = new TypeCheckPredicate2(7);
    public static final TypeCheckPredicate2 suggestionCategoryCheck = new TypeCheckPredicate2(8);

    /**
     * Selects the case in invoke. Any value outside 0 to 7, not just 8, falls to the
     * SearchSuggestionCategoryViewItem check.
     */
    public final int kind;

    public TypeCheckPredicate2(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Each case repeats the same casts: a first argument that is not a ViewItem2, a
                // second that is not a List or a third that is not a Number throws
                // ClassCastException before the type test.
                ViewItem2 it = (ViewItem2) p0;
                java.util.List list = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it, list);
                // The check is instanceof, so subclasses of DefaultHolder also match, and a null
                // item gives false once checkArguments returns.
                return it instanceof DefaultHolder;
            case 1:
                ViewItem2 it3 = (ViewItem2) p0;
                java.util.List list3 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it3, list3);
                return it3 instanceof PopularCategoryViewItem;
            case 2:
                ViewItem2 it5 = (ViewItem2) p0;
                java.util.List list5 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it5, list5);
                return it5 instanceof ProductsFilterSortingItem;
            case 3:
                ViewItem2 it7 = (ViewItem2) p0;
                java.util.List list7 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it7, list7);
                return it7 instanceof ProductRangeFilterItem;
            case 4:
                ViewItem2 it9 = (ViewItem2) p0;
                java.util.List list9 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it9, list9);
                return it9 instanceof ProductActionInfo;
            case 5:
                ViewItem2 it11 = (ViewItem2) p0;
                java.util.List list11 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it11, list11);
                return it11 instanceof BannerItem;
            case 6:
                ViewItem2 it13 = (ViewItem2) p0;
                java.util.List list13 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it13, list13);
                return it13 instanceof QuickFilterList;
            case 7:
                ViewItem2 it15 = (ViewItem2) p0;
                java.util.List list15 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it15, list15);
                return it15 instanceof ContentViewItem;
            // Reached by suggestionCategoryCheck, kind 8, and by any other unlisted kind.
            default:
                ViewItem2 it17 = (ViewItem2) p0;
                java.util.List list17 = (java.util.List) p1;
                GeneratedDispatcher.checkArguments((Number) p2, it17, list17);
                return it17 instanceof SearchSuggestionCategoryViewItem;
        }
    }
}
