/*
 * Four shared three-argument predicates, one for each kind. Each one checks its arguments through
 * DelegateArgs.check and answers whether the item is an instance of one view item type.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckPredicate5 implements Function3 {

    public final int kind;
    /**
     * The shared instances cover kinds 0 to 3, so callers can reuse them instead of building new
     * ones.
     */
    public static final TypeCheckPredicate5 FIRST = new TypeCheckPredicate5(0);
    public static final TypeCheckPredicate5 SECOND = new TypeCheckPredicate5(1);
    public static final TypeCheckPredicate5 THIRD = new TypeCheckPredicate5(2);
    public static final TypeCheckPredicate5 FOURTH = new TypeCheckPredicate5(3);

    public TypeCheckPredicate5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 matches OffersViewItem, 1 matches DateIntervalsViewItem.DateViewItem and 2
        // matches ItemTypeB.Entry. Kind 3 and any other value match FilterOptionItem.
        switch (this.kind) {
            case 0: {
                ViewItem2 viewItem2 = (ViewItem2) obj;
                List list = (List) obj2;
                // Arguments must arrive as item, list and number, in that order; otherwise the
                // casts throw ClassCastException.
                DelegateArgs.check((Number) obj3, viewItem2, list);
                return Boolean.valueOf(viewItem2 instanceof OffersViewItem);
            }
            case 1: {
                ViewItem2 viewItem22 = (ViewItem2) obj;
                List list = (List) obj2;
                DelegateArgs.check((Number) obj3, viewItem22, list);
                return Boolean.valueOf(viewItem22 instanceof DateIntervalsViewItem.DateViewItem);
            }
            case 2: {
                ViewItem2 viewItem23 = (ViewItem2) obj;
                List list = (List) obj2;
                DelegateArgs.check((Number) obj3, viewItem23, list);
                return Boolean.valueOf(viewItem23 instanceof ItemTypeB.Entry);
            }
            default: {
                ViewItem2 viewItem24 = (ViewItem2) obj;
                List list = (List) obj2;
                DelegateArgs.check((Number) obj3, viewItem24, list);
                return Boolean.valueOf(viewItem24 instanceof FilterOptionItem);
            }
        }
    }
}
