/*
 * Interpolates gradient keyframes, reusing one GradientStops buffer for every result. The
 * constructor sizes that buffer to the largest colour count among the keyframe start values.
 * interpolate then fills the buffer from start, end or a blend of the two, depending on the
 * fraction.
 */
package unnamed;

import java.util.List;

public final class GradientEvaluator extends ListWrapper {

    /**
     * Shared output. Each interpolate call overwrites it, so a caller that keeps a result across
     * calls must copy it first.
     */
    public final GradientStops interpolated;

    public GradientEvaluator(List list) {
        super(list);
        // Keyframes whose start value is null are skipped. If every start value is null, the
        // buffer has length 0. Start values with 3 and 5 colours give a buffer of length 5.
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            GradientStops stops = (GradientStops) ((Keyframe) list.get(i)).startValue;
            if (stops != null) {
                size = Math.max(size, stops.colors.length);
            }
        }
        this.interpolated = new GradientStops(new float[size], new int[size]);
    }

    @Override // unnamed.ListWrapper
    public final Object interpolate(Keyframe keyframe, float f) {
        GradientStops start = (GradientStops) keyframe.startValue;
        GradientStops end = (GradientStops) keyframe.endValue;
        GradientStops result = this.interpolated;
        int[] colors = result.colors;
        float[] positions = result.positions;
        boolean equals = start.equals(end);
        int[] startColors = start.colors;
        // Identical endpoints skip blending entirely.
        if (equals) {
            result.copyFrom(start);
            return result;
        } else if (f <= 0.0f) {
            result.copyFrom(start);
            return result;
        } else if (f >= 1.0f) {
            result.copyFrom(end);
            return result;
        } else {
            int length = startColors.length;
            int[] endColors = end.colors;
            int length2 = endColors.length;
            // Blending needs matching stop counts, so a 3-stop start and a 4-stop end throw an
            // IllegalArgumentException.
            if (length != length2) {
                ReportAdapter.throwIllegalArgument("Cannot interpolate between gradients. Lengths vary (" + startColors.length + " vs " + endColors.length + ")");
                return null;
            }
            for (int i = 0; i < startColors.length; i++) {
                // Positions and colours blend per stop. At f = 0.5, positions 0.2 and 0.6 give
                // 0.4.
                positions[i] = MiscUtils.lerp(start.positions[i], end.positions[i], f);
                colors[i] = ColorInterpolation.lerpInt(startColors[i], f, endColors[i]);
            }
            // Pad the remaining slots with the last stop.
            for (int length3 = startColors.length; length3 < positions.length; length3++) {
                positions[length3] = positions[startColors.length - 1];
                colors[length3] = colors[startColors.length - 1];
            }
            return result;
        }
    }
}
