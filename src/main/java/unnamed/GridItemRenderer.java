/*
 * Lazy grid item lambda: for each index it draws the ProductSlot at that position with ItemCard,
 * unless the composer lets it skip the item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class GridItemRenderer implements QuadFunction {
    public final List<ProductSlot> items;

    public GridItemRenderer(List<ProductSlot> items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ImageAnimationSpec itemScope = (ImageAnimationSpec) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Skip when the index is unchanged and the composer allows skipping
        if ((((changed & 0x70) == 0 ? changed | (composer.c(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && composer.h()) {
            // Reached only when the masked flags equal 144: 16 (added when composer.c(index)
            // returns false) plus the 128 bit from the incoming flags. composer.D() then skips the
            // item.
            composer.D();
        } else {
            // The index must lie inside items, or get throws IndexOutOfBoundsException.
            ItemCardKt.ItemCard(items.get(index), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
