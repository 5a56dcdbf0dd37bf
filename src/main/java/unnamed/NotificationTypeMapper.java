/*
 * Maps PrePermissionType constants to switch case numbers 1 to 3 through an array indexed by
 * ordinal.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

public final class NotificationTypeMapper {

    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$metro$digital$leto$metro_android$notifications$domain$model$PrePermissionType;

        static {
            // The array is sized from the runtime enum, so slots for other constants stay 0 and
            // match no case. Each store catches NoSuchFieldError, so a constant absent at runtime
            // leaves its slot 0 instead of aborting the static initializer.
            int[] mapping = new int[PrePermissionType.values().length];
            try {
                mapping[PrePermissionType.FirstOrder.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[PrePermissionType.AppStarted.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[PrePermissionType.Stocks.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$app$metro$digital$leto$metro_android$notifications$domain$model$PrePermissionType = mapping;
        }
    }
}
