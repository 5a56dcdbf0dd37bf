/*
 * Four shared predicates, chosen by kind, each take an item, the item list and a position. Each
 * checks them through ArgChecks and answers whether the item is one particular view-item type. The
 * constants cover kinds 0 to 3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckPredicate3 implements Function3 {
    public static final TypeCheckPredicate3 IS_ATTRIBUTE_FILTER_SELECTION;
    public static final TypeCheckPredicate3 IS_ITEM;
    public static final TypeCheckPredicate3 IS_SHOPPING_LIST_SETTINGS;
    public static final TypeCheckPredicate3 IS_USER_INFO_BAR;
    public final int kind;

    public TypeCheckPredicate3(int kind) {
        this.kind = kind;
    }

    static {
        IS_ATTRIBUTE_FILTER_SELECTION = new TypeCheckPredicate3(0);
        IS_ITEM = new TypeCheckPredicate3(1);
        IS_SHOPPING_LIST_SETTINGS = new TypeCheckPredicate3(2);
        IS_USER_INFO_BAR = new TypeCheckPredicate3(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // Every branch casts and checks its arguments the same way. Only the tested type differs.
        switch (this.kind) {
            case 0: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                // The casts run before the check, so wrong argument types throw ClassCastException
                // here.
                ArgChecks.checkPredicateArgs((Number) position, viewItem, list);
                // The result is boxed because Function3 returns Object.
                return Boolean.valueOf(viewItem instanceof AttributeFilterSelectionItemUiState);
            }
            case 1: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                ArgChecks.checkPredicateArgs((Number) position, viewItem, list);
                return Boolean.valueOf(viewItem instanceof ItemTypes.Item);
            }
            case 2: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                ArgChecks.checkPredicateArgs((Number) position, viewItem, list);
                return Boolean.valueOf(viewItem instanceof ShoppingListSettingsItem);
            }
            // Kind 3, and any kind not listed above, tests for the user-info-bar item.
            default: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                ArgChecks.checkPredicateArgs((Number) position, viewItem, list);
                return Boolean.valueOf(viewItem instanceof UserInfoBarListViewItem);
            }
        }
    }
}
