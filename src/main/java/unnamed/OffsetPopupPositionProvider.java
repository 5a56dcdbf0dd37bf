/*
 * Places a popup at its anchor's top-left corner shifted by a fixed packed offset.
 * ExceptionFactory.alignOffset fits each axis to the popup and window sizes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPopupPositionProvider implements PopupPlacement {
    public final long offset;

    public OffsetPopupPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long packedOffset = this.offset;
        // x is kept in the high 32 bits, y in the low 32 bits
        int x = ExceptionFactory.alignOffset(anchorBounds.left + ((int) (packedOffset >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // Only the horizontal axis depends on layout direction: x passes whether it is Ltr, y
        // always passes true. The y result is masked to 32 bits so that a negative y cannot fill
        // the high half where x goes.
        return ExceptionFactory.alignOffset(anchorBounds.top + ((int) (packedOffset & 4294967295L)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true)
                & 4294967295L | (long) x << 32;
    }
}
