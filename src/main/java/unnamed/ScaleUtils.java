/*
 * Computes the factor that scales a source size onto a destination size.
 */
package unnamed;

import coil.size.Scale;

public final class ScaleUtils {
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        // Per-axis ratios. A 100×50 source into 200×200 gives 2.0 and 4.0, so FILL returns 4.0 and
        // FIT returns 2.0.
        double d = (double) dstWidth / srcWidth;
        double d2 = (double) dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(d, d2);
            case FIT:
                return Math.min(d, d2);
            default:
                // Any Scale value other than FILL and FIT is reported through BranchErrors.
                BranchErrors.noWhenBranchMatched();
                return 0.0;
        }
    }
}
