/*
 * Compose callback that, when invoked with a Composer, renders the stored InlineNotification again
 * with its saved modifier, changed mask and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inlinenotification.compose.InlineNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineNotificationComposable implements Function2 {
    public final InlineNotification notification;
    public final androidx.compose.ui.c modifier;
    public final int changed;
    public final int defaults;

    public InlineNotificationComposable(InlineNotification inlineNotification, androidx.compose.ui.c cVar, int i, int i2) {
        this.notification = inlineNotification;
        this.modifier = cVar;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the changed mask, and the result is normalized by
        // NumberUtils.normalizeFlags before rendering. The Integer argument is only null-checked.
        this.notification.render(NumberUtils.normalizeFlags(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
