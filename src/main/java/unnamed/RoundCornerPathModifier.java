/*
 * Lottie path modifier that rounds the sharp corners of a shape by an animated radius. The
 * constructor turns the corner-radius property into a keyframe animation, adds it to the layer,
 * and listens to it so every value change invalidates the drawable. roundCorners counts the output
 * curves in a first pass and reuses cachedPath when its curve count matches. A second pass then
 * fills it, replacing each sharp corner with two points derived from the corner and its
 * neighbouring vertices, joined by a cubic curve.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class RoundCornerPathModifier implements BaseKeyframeAnimation.AnimationListener, PathModifier {
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> roundedCorners;
    public ShapeData cachedPath;

    public RoundCornerPathModifier(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, AnimatableShape animatableRoundedCornersValue) {
        this.drawable = lottieDrawable;
        this.roundedCorners = animatableRoundedCornersValue.cornerRadius.createAnimation();
        layer.h(this.roundedCorners);
        this.roundedCorners.addUpdateListener(this);
    }

    /**
     * Integer modulo whose result takes the divisor's sign, so an index before 0 wraps to the end.
     * For floorMod(-1, 4), truncating division gives 0; the signs differ and 0 × 4 ≠ -1, so the
     * quotient becomes -1 and the result is -1 - (-4) = 3. A zero divisor throws
     * ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        return x - ((x ^ y) < 0 && quotient * y != x ? quotient - 1 : quotient) * y;
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void onPathsChanged(List<TreeNode2> affectedNodes, List<TreeNode2> processedNode) {
    }

    /**
     * The callback is registered as a listener on the radius animation, next to this object.
     */
    @Override
    public void setValueCallback(TrimmedPathContent valueCallback) {
        this.roundedCorners.addUpdateListener(valueCallback);
    }

    @Override
    public ShapeData roundCorners(ShapeData originalPath) {
        ArrayList curves = originalPath.curves;
        // Paths with two or fewer curves, and a radius of zero, are returned unchanged.
        if (curves.size() > 2) {
            float radius = this.roundedCorners.getValue().floatValue();
            if (radius != 0.0F) {
                ArrayList sourceCurves = originalPath.curves;
                boolean isClosed = originalPath.closed;
                int i = sourceCurves.size() - 1;
                int k = 0;
                // Count the curves needed: every sharp corner is split into two
                for (; i >= 0; i--) {
                    CubicCurve curve = (CubicCurve) sourceCurves.get(i);
                    CubicCurve prevCurve = (CubicCurve) sourceCurves.get(floorMod(i - 1, sourceCurves.size()));
                    PointF vertex;
                    // On an open path the first corner is the start point, and there is no
                    // incoming control point, so inPoint is the vertex itself.
                    if (i == 0 && !isClosed) {
                        vertex = originalPath.startPoint;
                    } else {
                        vertex = prevCurve.vertex;
                    }
                    PointF inPoint = i == 0 && !isClosed ? vertex : prevCurve.controlPoint2;
                    PointF outPoint = curve.controlPoint1;
                    // On an open path the first and last positions are path ends and are never
                    // rounded.
                    int isEndOfCurve = !originalPath.closed && (i == 0 || i == sourceCurves.size() - 1) ? 1 : 0;
                    // A corner is sharp only when both adjacent control points coincide with the
                    // vertex. Example: a closed square of four straight-line curves gives k = 8.
                    if (inPoint.equals(vertex) && outPoint.equals(vertex) && isEndOfCurve == 0) {
                        k += 2;
                    } else {
                        k++;
                    }
                }
                ShapeData cached = this.cachedPath;
                // The cache is rebuilt only when the required curve count changes; otherwise its
                // CubicCurve objects are overwritten in place. The returned ShapeData is therefore
                // the same object across calls, and its contents change on the next call.
                if (cached == null || cached.curves.size() != k) {
                    ArrayList<CubicCurve> list = new ArrayList<>(k);
                    for (int j = 0; j < k; j++) {
                        list.add(new CubicCurve());
                    }
                    this.cachedPath = new ShapeData(new PointF(0.0F, 0.0F), false, list);
                }
                ShapeData result = this.cachedPath;
                result.closed = isClosed;
                PointF startPoint = originalPath.startPoint;
                result.setStartPoint(startPoint.x, startPoint.y);
                ArrayList cubicCurves = result.curves;
                boolean closed = originalPath.closed;
                int i4 = 0;
                // Second pass with the same corner test as the first. i4 is the write position in
                // the output and advances by 2 per rounded corner and 1 otherwise, ending at k.
                for (int i3 = 0; i3 < curves.size(); i3++) {
                    CubicCurve curve = (CubicCurve) curves.get(i3);
                    CubicCurve prevCurve = (CubicCurve) curves.get(floorMod(i3 - 1, curves.size()));
                    // prevCurve ends at the corner itself, so the vertex before the corner is the
                    // end of prevPrevCurve.
                    CubicCurve prevPrevCurve = (CubicCurve) curves.get(floorMod(i3 - 2, curves.size()));
                    PointF vertex;
                    if (i3 == 0 && !closed) {
                        vertex = originalPath.startPoint;
                    } else {
                        vertex = prevCurve.vertex;
                    }
                    PointF inPoint = i3 == 0 && !closed ? vertex : prevCurve.controlPoint2;
                    PointF outPoint = curve.controlPoint1;
                    PointF prevVertex = prevPrevCurve.vertex;
                    PointF nextVertex = curve.vertex;
                    int isEndOfCurve = !originalPath.closed && (i3 == 0 || i3 == curves.size() - 1) ? 1 : 0;
                    if (inPoint.equals(vertex) && outPoint.equals(vertex) && isEndOfCurve == 0) {
                        float x = vertex.x;
                        float dxToPrev = x - prevVertex.x;
                        float y = vertex.y;
                        float dyToPrev = y - prevVertex.y;
                        float dxToNext = nextVertex.x - x;
                        float dyToNext = nextVertex.y - y;
                        float distToPrev = (float) Math.hypot(dxToPrev, dyToPrev);
                        float distToNext = (float) Math.hypot(dxToNext, dyToNext);
                        // Each fraction is capped at 0.5. Example: radius 10 on an edge of length
                        // 40 gives 0.25, while an edge of length 8 gives 1.25, capped to 0.5.
                        float prevFraction = Math.min(radius / distToPrev, 0.5F);
                        float nextFraction = Math.min(radius / distToNext, 0.5F);
                        float vertexX = vertex.x;
                        float newVertexX = FirebaseCompatHelper.scaleAndShift(prevVertex.x, vertexX, prevFraction, vertexX);
                        float vertexY = vertex.y;
                        float newVertexY = FirebaseCompatHelper.scaleAndShift(prevVertex.y, vertexY, prevFraction, vertexY);
                        float nextX = FirebaseCompatHelper.scaleAndShift(nextVertex.x, vertexX, nextFraction, vertexX);
                        float nextY = FirebaseCompatHelper.scaleAndShift(nextVertex.y, vertexY, nextFraction, vertexY);
                        // Control points placed so the corner curve approximates a circular arc
                        float control1X = newVertexX - (newVertexX - vertexX) * 0.5519F;
                        float control1Y = newVertexY - (newVertexY - vertexY) * 0.5519F;
                        float control2X = nextX - (nextX - vertexX) * 0.5519F;
                        float control2Y = nextY - (nextY - vertexY) * 0.5519F;
                        // floorMod wraps to the last output curve when i4 is 0, so on a closed
                        // path the final output curve is ended at this corner's first cut point.
                        CubicCurve previous = (CubicCurve) cubicCurves.get(floorMod(i4 - 1, cubicCurves.size()));
                        CubicCurve current = (CubicCurve) cubicCurves.get(i4);
                        previous.controlPoint2.set(newVertexX, newVertexY);
                        previous.vertex.set(newVertexX, newVertexY);
                        // For the first input curve, the output start point moves to the first cut
                        // point instead of the original start.
                        if (i3 == 0) {
                            result.setStartPoint(newVertexX, newVertexY);
                        }
                        current.controlPoint1.set(control1X, control1Y);
                        // No wrap is needed: a rounded corner was counted as two slots, so i4 + 1
                        // is always below k.
                        CubicCurve next = (CubicCurve) cubicCurves.get(i4 + 1);
                        current.controlPoint2.set(control2X, control2Y);
                        current.vertex.set(nextX, nextY);
                        // The following output curve takes the second cut point as its first
                        // control point.
                        next.controlPoint1.set(nextX, nextY);
                        i4 += 2;
                    } else {
                        // Corners that are not sharp copy the input control points and end point
                        // unchanged, using one output slot.
                        CubicCurve previous = (CubicCurve) cubicCurves.get(floorMod(i4 - 1, cubicCurves.size()));
                        CubicCurve current = (CubicCurve) cubicCurves.get(i4);
                        PointF prevControl = prevCurve.controlPoint2;
                        previous.controlPoint2.set(prevControl.x, prevControl.y);
                        PointF prevEnd = prevCurve.vertex;
                        previous.vertex.set(prevEnd.x, prevEnd.y);
                        PointF control = curve.controlPoint1;
                        current.controlPoint1.set(control.x, control.y);
                        i4++;
                    }
                }
                return result;
            }
        }
        return originalPath;
    }
}
