/*
 * Path data holding a start point, a closed flag and a list of curves. The list constructor copies
 * the given curves into a new list, while the no-argument constructor leaves startPoint null until
 * setStartPoint creates it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {

    public final ArrayList curves;

    public boolean closed;

    public PointF startPoint;

    public ShapeData() {
        curves = new ArrayList<>();
    }

    public ShapeData(PointF initialPoint, boolean closed, List<CurveData> curves) {
        this.startPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    /**
     * Reuses the existing PointF when there is one, so a PointF passed to the constructor is
     * changed in place.
     */
    public final void setStartPoint(float x, float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        // Appends the curve count and then closed=; BooleanBuilderOutlines.finish adds the flag
        // and the closing brace.
        return BooleanBuilderOutlines.finish(
                new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="), this.closed, '}');
    }
}
