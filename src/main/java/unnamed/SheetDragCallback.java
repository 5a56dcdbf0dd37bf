/*
 * Nested-scroll handler that, after a fling, forwards the velocity component along its orientation
 * to the onDelta callback. It reports zero offset consumed for scroll events that do not meet its
 * conditions.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SheetDragCallback implements NestedScrollHandler {
    public final Function1<Float, Unit> onDelta;
    /**
     * Selects the X component for Horizontal and the Y component for any other orientation, in
     * every callback.
     */
    public final Orientation orientation;

    public SheetDragCallback(SheetState sheetState, Function1<? super Float, Unit> function1, Orientation orientation) {
        this.onDelta = (Function1<Float, Unit>) function1;
        this.orientation = orientation;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation<? super PackedVelocity> continuation) {
        float b;
        if (this.orientation == Orientation.Horizontal) {
            b = PackedVelocity.getX(j2);
        } else {
            b = PackedVelocity.getY(j2);
        }
        // Only the single axis value is forwarded. For example, with horizontal orientation and a
        // velocity of (120, −40), onDelta receives 120.
        this.onDelta.invoke(Float.valueOf(b));
        // Returns the whole available velocity, wrapped, as the result.
        return new PackedVelocity(j2);
    }

    @Override
    public final long onPostScroll(long j, int i, long j2) {
        // For any source other than 1, no scroll offset is consumed.
        if (i != 1) {
            return 0L;
        }
        throw null;
    }

    @Override
    public final long onPreScroll(int i, long j) {
        float e;
        if (this.orientation == Orientation.Horizontal) {
            e = OffsetHolder.getX(j);
        } else {
            e = OffsetHolder.getY(j);
        }
        // Only a negative delta from source 1 leaves the zero-return path.
        if (e < 0.0F && i == 1) {
            throw null;
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long j, Continuation<? super PackedVelocity> continuation) {
        if (this.orientation == Orientation.Horizontal) {
            PackedVelocity.getX(j);
        } else {
            PackedVelocity.getY(j);
        }
        throw null;
    }
}
