/*
 * Maps each OrderType ordinal to a fixed case number for switches over the enum: DELIVERY 1,
 * PICKUP 2, EXPRESS_DELIVERY 3 and UNKNOWN 4.
 */
package unnamed;

import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType;

public final class OrderTypeSwitchMapping {
    public static final int[] $SwitchMap$app$metro$digital$leto$metro_android$new_basket$domain$model$OrderType;

    static {
        int[] iArr = new int[OrderType.values().length];
        // Each assignment catches NoSuchFieldError, so an absent constant leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OrderType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OrderType.EXPRESS_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[OrderType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$metro$digital$leto$metro_android$new_basket$domain$model$OrderType = iArr;
    }
}
