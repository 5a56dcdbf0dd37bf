/*
 * Translates each KVariance ordinal into case numbers 1 to 3 for switch statements; ordinals left
 * unset stay 0, and a NoSuchFieldError for a constant absent at run time is ignored so the other
 * entries still fill.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class KVarianceOrdinalMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = ordinals;
    }
}
