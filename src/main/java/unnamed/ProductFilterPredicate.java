/*
 * Stateless Function3 singleton that runs GeneratedDispatcher.applyFilter on a number, a view item
 * and a list.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ProductFilterPredicate implements Function3 {
    public static final ProductFilterPredicate INSTANCE = new ProductFilterPredicate();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewItem viewItem = (ViewItem)obj;
        List list = (List)obj2;

        GeneratedDispatcher.applyFilter((Number)obj3, viewItem, list);

        // Only the item's type decides the result; the list and whatever applyFilter did play no
        // part.
        return viewItem instanceof BannerViewItem;
    }
}
