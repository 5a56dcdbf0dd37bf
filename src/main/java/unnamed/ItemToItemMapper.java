/*
 * Turns any SourceItem into a fresh TargetItem; null or non-SourceItem input throws.
 */
package unnamed;

import java.util.function.Function;

public final class ItemToItemMapper<T, R> implements Function<T, R> {
    @Override
    public final R apply(T item) {
        ((SourceItem) item).getClass();
        return (R) new TargetItem();
    }
}
