/*
 * Measures the items of a lazy list. Child constraints are fixed once from the parent constraints
 * and the orientation. For each index, the item provider gives two values and the measure scope
 * measures the item's content. Everything then goes to the subclass's createItem.
 */
package unnamed;

import java.util.List;

public abstract class LazyItemMeasurer implements ItemMeasurer {
    public final ListItemProvider itemProvider;
    public final ItemMeasureScope measureScope;
    public final long childConstraints;

    public LazyItemMeasurer(long constraints, boolean vertical, ListItemProvider itemProvider, ItemMeasureScope measureScope) {
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        // Vertical: the first bound comes from aw1.h(constraints) and the second is
        // Integer.MAX_VALUE. Horizontal: the first is Integer.MAX_VALUE and the second comes from
        // aw1.g(constraints).
        this.childConstraints = ConstraintsFactory.create(vertical ? aw1.h(constraints) : Integer.MAX_VALUE, vertical ? Integer.MAX_VALUE : aw1.g(constraints), 5);
    }

    public static MeasuredListItem measureItem(AnnotationsAttributeKt annotationsAttributeKt, int i) {
        long constraints = annotationsAttributeKt.childConstraints;
        androidx.compose.foundation.lazy.layout.g provider = annotationsAttributeKt.itemProvider;
        return annotationsAttributeKt.createItem(i, provider.f(i), provider.d(i), annotationsAttributeKt.measureScope.measure(i, constraints), constraints);
    }

    @Override
    public final MeasuredEntry getAndMeasure(int i, int i2, int i3, long j) {
        androidx.compose.foundation.lazy.layout.g provider = this.itemProvider;
        return createItem(i, provider.f(i), provider.d(i), this.measureScope.measure(i, j), j);
    }

    public abstract MeasuredListItem createItem(int i, Object obj, Object obj2, List<? extends androidx.compose.ui.layout.s> list, long j);
}
