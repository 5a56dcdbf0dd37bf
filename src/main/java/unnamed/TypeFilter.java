/*
 * Three-argument predicate whose variants each pass the number, item and list to
 * GeneratedDispatcher.collect, then return whether the item is one DiffableItem subtype. kind
 * selects that subtype: 0 AddToShoppingListItem, 1 ItemTypeB, 2 ItemTypeC.BadgeViewItem and any
 * other value ItemTypeD.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeFilter implements Function3 {
    
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch(this.kind) {
            // collect runs before the type check, so it runs for every item tested, whether it
            // matches or not.
            case 0: DiffableItem item1 = (DiffableItem) p1;
                List list1 = (List) p2;
                GeneratedDispatcher.collect((Number) p3, item1, list1);
                return item1 instanceof AddToShoppingListItem;
            case 1: DiffableItem item2 = (DiffableItem) p1;
                List list2 = (List) p2;
                GeneratedDispatcher.collect((Number) p3, item2, list2);
                return item2 instanceof ItemTypeB;
            case 2: DiffableItem item3 = (DiffableItem) p1;
                List list3 = (List) p2;
                GeneratedDispatcher.collect((Number) p3, item3, list3);
                return item3 instanceof ItemTypeC.BadgeViewItem;
            default: DiffableItem item4 = (DiffableItem) p1;
                List list4 = (List) p2;
                GeneratedDispatcher.collect((Number) p3, item4, list4);
                return item4 instanceof ItemTypeD;
        }
    }

    public TypeFilter(int kind) {
        this.kind = kind;
    }
    
    /**
     * One shared instance per kind, so callers need not build new filters.
     */
    public static final TypeFilter FILTER_ZERO = new TypeFilter(0);
    
    public static final TypeFilter FILTER_ONE = new TypeFilter(1);
    
    public static final TypeFilter FILTER_TWO = new TypeFilter(2);
    
    public static final TypeFilter FILTER_THREE = new TypeFilter(3);
}
