/*
 * Six shared predicates over (item, items, position), each reporting whether the item is an
 * instance of one view item class. kind picks the class, and the items list and position are only
 * null-checked, never read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeMatcher2 implements Function3 {
    /**
     * Each constant fixes one kind and carries no other state, so a single instance per kind is
     * shared.
     */
    public static final TypeMatcher2 LIST_VIEW_ITEM = new TypeMatcher2(0);
    public static final TypeMatcher2 SKELETON_PLACEHOLDER = new TypeMatcher2(1);
    public static final TypeMatcher2 CONTENT_VIEW_ITEM = new TypeMatcher2(2);
    public static final TypeMatcher2 SHOPPING_LISTS_STATE = new TypeMatcher2(3);
    public static final TypeMatcher2 SHOPPING_LIST_SETTINGS_SHARE_ITEM = new TypeMatcher2(4);
    public static final TypeMatcher2 SKELETON_VIEW_ITEM = new TypeMatcher2(5);
    public final int kind;

    /**
     * The constructor is public, so any kind outside 0 to 4 gets the default SkeletonViewItem
     * check.
     */
    public TypeMatcher2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // matches starts false, so an item of any class other than the tested one yields
        // Boolean.FALSE.
        boolean matches = false;
        switch (kind) {
            case 0: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                // position, item and list are all null-checked before the instance test; the list
                // and position play no other part.
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                if (viewItem instanceof ListViewItem) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 1: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                if (viewItem instanceof SkeletonPlaceholder) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 2: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                if (viewItem instanceof ContentViewItem) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 3: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                if (viewItem instanceof ShoppingListsState) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            case 4: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                if (viewItem instanceof ShoppingListSettingsShareItem) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
            default: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.checkNotNullArgs((Number) position, viewItem, list);
                // For example, a SkeletonViewItem given to SKELETON_VIEW_ITEM yields TRUE, while
                // the same item given to CONTENT_VIEW_ITEM yields FALSE unless SkeletonViewItem is
                // also a ContentViewItem.
                if (viewItem instanceof SkeletonViewItem) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
