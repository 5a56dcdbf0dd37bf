/*
 * Supplies a new banners adapter over the given item list, using a shared diff callback.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final ItemList<List<ViewItem2>> source;

    public ListSupplier(ItemList<List<ViewItem2>> source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Builds a fresh adapter on each invoke. requireNonNull throws NullPointerException if the
        // shared callback is null.
        return new BannersAdapter<>(Objects.requireNonNull(DiffListFactory.ITEM_CALLBACK), source);
    }
}
