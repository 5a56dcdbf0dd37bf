/*
 * Function that ignores its argument and runs the repository's local DAO query with the three ints
 * captured at construction, passed in their stored order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.data.ShoppingListRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class ShoppingListQuery implements Function1 {

    public final ShoppingListRepositoryImpl source;

    public final int start;

    public final int end;

    public final int step;

    public ShoppingListQuery(ShoppingListRepositoryImpl src, int start, int end, int step) {
        this.source = src;
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every invoke makes a fresh query call, and nothing is cached between calls.
        return this.source.localSource.dao.query(this.start, this.end, this.step);
    }
}
