/*
 * Converts a Distance to meters by its unit: meters are returned as is and kilometers are
 * multiplied by 1000, so 2.5 km gives 2500.0.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.model.Distance;

public final class DistanceUtils {
    public static final double toMeters(final Distance distance) {
        switch(distance.getMeasureUnit()) {
            case METER: {
                return distance.getValue();
            }
            case KILOMETER: {
                return distance.getValue() * 1e3;
            }
            default: {
                // Any other unit reports an unmatched branch; if that call returns, 0.0 is the
                // result.
                KotlinErrors.noWhenBranchMatched();
                return 0.0;
            }
        }
    }
}
