package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers as the decompiled callers call them (Kotlin's listOf and toList over arrays).
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** The elements in their order; an empty array gives the empty list. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A copy of the array's elements in their order. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
