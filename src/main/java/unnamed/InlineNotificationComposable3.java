/*
 * Holds every argument of one InlineNotification call so the composable can be called again later
 * with only a Composer and an Integer. invoke ignores the Integer and passes the stored modifier,
 * style, four slot lambdas and flag values on unchanged, except for the changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inlinenotification.compose.InlineNotification;
import app.metro.ds.inlinenotification.compose.InlineNotificationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineNotificationComposable3 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final InlineNotification.Style style;
    public final Function2 iconSlot;
    public final Function2 titleSlot;
    public final Function2 messageSlot;
    public final Function2 actionSlot;
    /**
     * This is the caller's changed mask. It is sent with its lowest bit set and goes through
     * updateChangedFlags on every call.
     */
    public final int changed;
    public final int flags;

    public InlineNotificationComposable3(androidx.compose.ui.c modifier, InlineNotification.Style style, Function2 iconSlot, Function2 titleSlot, Function2 messageSlot, Function2 actionSlot, int i, int i2) {
        this.modifier = modifier;
        this.style = style;
        this.iconSlot = iconSlot;
        this.titleSlot = titleSlot;
        this.messageSlot = messageSlot;
        this.actionSlot = actionSlot;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        InlineNotificationComposables.InlineNotification(this.modifier, this.style, this.iconSlot, this.titleSlot, this.messageSlot, this.actionSlot, composer, ComposerHelperKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
