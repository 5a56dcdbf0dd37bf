/*
 * Tracks a drag offset packed into a long and reports how far it has gone past a threshold.
 * consumeDrag adds each event's movement to offset. Once the amount on the tracked axis, or the
 * full distance when orientation is null, reaches the threshold, it returns the overshoot.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class DragState {
    public final Orientation orientation;
    public long offset;

    public DragState(long initialOffset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = initialOffset;
    }

    /**
     * The long holds x as float bits in its high 32 bits and y in its low 32 bits; horizontal
     * reads x, and any other orientation reads y.
     */
    public final float mainAxisValue(long value) {
        Orientation orientation = this.orientation;
        if (orientation != Orientation.Horizontal) {
            value &= 4294967295L;
        } else {
            value >>= 32;
        }
        return Float.intBitsToFloat((int) value);
    }

    public final long consumeDrag(DragEvent2 dragEvent, float threshold) {
        long positionChange = OffsetHolder.minus(dragEvent.position, dragEvent.delta);
        long accumulated = OffsetHolder.plus(this.offset, positionChange);
        this.offset = accumulated;
        Orientation orientation = this.orientation;
        float dragAmount = orientation == null ? OffsetHolder.getDistance(accumulated) : Math.abs(mainAxisValue(accumulated));
        if (dragAmount >= threshold) {
            long current = this.offset;
            if (orientation == null) {
                // With null orientation, the overshoot is the offset minus a vector of length
                // threshold along the offset's own direction.
                float distance = OffsetHolder.getDistance(current);
                float unitX = Float.intBitsToFloat((int) (current >> 32)) / distance;
                float unitY = Float.intBitsToFloat((int) (current & 4294967295L)) / distance;
                long unit = (Float.floatToRawIntBits(unitY) & 4294967295L) | ((long) Float.floatToRawIntBits(unitX)) << 32;
                return OffsetHolder.minus(this.offset, OffsetHolder.times(unit, threshold));
            }
            // Example: horizontal, offset x = 12 and threshold 8 give 12 - 8 = 4 on x with y kept;
            // x = -12 gives -4.
            float mainAxisValue = mainAxisValue(current) - (Math.signum(mainAxisValue(this.offset)) * threshold);
            float crossAxisValue = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? current & 4294967295L : current >> 32));
            return orientation == Orientation.Horizontal ? (Float.floatToRawIntBits(crossAxisValue) & 4294967295L) | ((long) Float.floatToRawIntBits(mainAxisValue)) << 32 : (Float.floatToRawIntBits(mainAxisValue) & 4294967295L) | ((long) Float.floatToRawIntBits(crossAxisValue)) << 32;
        }
        // Packed "unspecified" offset: the threshold has not been passed yet.
        return 9205357640488583168L;
    }
}
