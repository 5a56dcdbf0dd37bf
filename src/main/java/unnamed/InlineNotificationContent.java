/*
 * Compose function that renders a BasketNotification as the design-system InlineNotification. It
 * uses the notification's style and a content lambda built from the notification. It records which
 * parameters changed in a bit mask and skips the body when the composer allows it. It then
 * registers an update lambda so the scope can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.ds.inlinenotification.compose.InlineNotification;
import app.metro.ds.inlinenotification.compose.InlineNotificationComposables;

public final class InlineNotificationContent {
    public static final void InlineNotification(androidx.compose.ui.c modifier, BasketNotifications.BasketNotification basketNotification, Composer composer, int changed) {
        basketNotification.getClass();
        androidx.compose.runtime.b composerImpl = composer.g(-2057335175);
        // Two bits per parameter: modifier uses 4 (changed) or 2 (unchanged), and the notification
        // uses 32 or 16. The modifier bits are worked out only when the caller left them unset
        // ((changed & 6) == 0).
        int dirty = ((changed & 6) == 0 ? (composerImpl.J(modifier) ? 4 : 2) | changed : changed) | (composerImpl.J(basketNotification) ? 32 : 16);
        // dirty & 19 equals 18 only when both parameters are marked unchanged and bit 1 is clear.
        // In every other case the body runs.
        if (composerImpl.n(dirty & 1, (dirty & 19) != 18)) {
            InlineNotification.Style style = basketNotification.style;
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdas2.composableLambda(-1569568798, new FragmentActionLambda(0, basketNotification), composerImpl);
            InlineNotificationComposables.InlineNotification(modifier, style, ComposableSingletons.defaultLambda, null, null, composableLambdaImpl, composerImpl, (dirty & 14) | 1575936, 180);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            // Stores a lambda that repeats this call with the original changed flags when the
            // scope is recomposed.
            scope.d = new InlineNotificationUpdate(modifier, basketNotification, changed, 0);
        }
    }
}
