/*
 * An immutable list of items, with a shared empty instance created when the class loads. The
 * constructor copies the given list into a Guava ImmutableList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProductList {
    public static final ProductList EMPTY;
    public final ImmutableList<x82> items;

    static {
        EMPTY = new ProductList(ImmutableList.of());

        BinarySearch.keyForIndex(0);
        BinarySearch.keyForIndex(1);
    }

    public ProductList(List list) {
        this.items = ImmutableList.copyOf(list);
    }
}
