/*
 * Lazy-grid line factory that passes its setup to the superclass and builds each MeasuredGridLine
 * from the line index, its items, the size list and the spacing, together with the stored item
 * provider.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

import java.util.List;

public final class LazyGridMeasuredLineFactory extends androidx.compose.foundation.lazy.grid.e {
    public final GridSlots itemProvider;

    public LazyGridMeasuredLineFactory(GridSlots measuredItemProvider, int slotCount, int lineSpacing, GridItemProvider isFullLine, LazyGridSpanLayoutProvider spanLayoutProvider) {
        super(measuredItemProvider, slotCount, lineSpacing, isFullLine, spanLayoutProvider);
        // Kept as a field because b must pass this provider to every line it builds.
        itemProvider = measuredItemProvider;
    }

    @Override
    public final MeasuredGridLine b(int lineIndex, MeasuredGridItem[] placeableCoordinator, List<AttributeHolder> mainAxisSize, int spacing) {
        return new MeasuredGridLine(lineIndex, placeableCoordinator, itemProvider, mainAxisSize, spacing);
    }
}
