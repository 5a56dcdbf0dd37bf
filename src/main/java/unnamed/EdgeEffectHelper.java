package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    // Absorbs the velocity and returns it when the estimated fling distance fits
    // within the current stretch of the edge effect; otherwise returns 0.
    public static float absorbVelocity(EdgeEffect edgeEffect, float f, float f2, ScreenDensity density) {
        double d = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double d1 = Math.abs(f) * 0.35F;
        double d2 = FlingConstants.coefficient * d;
        double log = Math.log(d1 / d2);
        float f3 = (float) (Math.exp(FlingConstants.exponentNumerator / FlingConstants.exponentDenominator * log) * d2);
        int i = Build.VERSION.SDK_INT;
        // Before API 31 the stretch distance counts as 0, so only a zero-length estimate passes.
        if (f3 <= (i >= 31 ? EdgeEffectSupport.getDistance(edgeEffect) : 0.0f) * f2) {
            int f4 = Rounding.roundToInt(f);
            if (i >= 31) {
                edgeEffect.onAbsorb(f4);
                return f;
            }
            // Before API 31, onAbsorb runs only on a finished effect, but f is returned either
            // way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(f4);
                return f;
            }
            return f;
        }
        return 0.0f;
    }
}
