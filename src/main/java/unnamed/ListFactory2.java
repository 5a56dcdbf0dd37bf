package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * One-element lists and the list builder, as the decompiled callers call them (Kotlin's listOf(element),
 * buildList's createListBuilder and build).
 */
public final class ListFactory2 {
    private ListFactory2() {
    }

    /** An immutable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** An immutable list of the one element. */
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <E> ListBuilder<E> createListBuilder() {
        return new ListBuilder<>();
    }

    /** The builder's list; the builder can't be added to afterwards. */
    public static <E> List<E> build(ListBuilder<E> builder) {
        return builder.build();
    }
}
