/*
 * Builds a lookup table from each EmailStatus ordinal to a fixed number, from 1 for FROM_PROFILE
 * up to 5 for INVALID.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

public final class ProductNotifyArrivalSwitchMaps {

    public static final class EmailStatusSwitchMap {
        public static final int[] $SwitchMap$app$metro$digital$leto$metro_android$product_notify_arrival$presentation$tea$ProductNotifyArrivalState$EmailStatus;

        static {
            // The array is sized from values() when the class loads, so it has a slot for every
            // constant the runtime enum has. Slots for constants not listed below stay 0.
            int[] is = new int[ProductNotifyArrivalState.EmailStatus.values().length];
            try {
                // Each entry is set in its own try. A constant absent from the runtime enum raises
                // NoSuchFieldError, which skips only its own slot.
                is[ProductNotifyArrivalState.EmailStatus.FROM_PROFILE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[ProductNotifyArrivalState.EmailStatus.EDITING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[ProductNotifyArrivalState.EmailStatus.CORRECTED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[ProductNotifyArrivalState.EmailStatus.EMPTY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[ProductNotifyArrivalState.EmailStatus.INVALID.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$app$metro$digital$leto$metro_android$product_notify_arrival$presentation$tea$ProductNotifyArrivalState$EmailStatus = is;
        }
    }
}
