/*
 * Function object that, when invoked with a Composer, renders
 * EmergencyInfoAdapterDelegates.EmergencyNotification using the modifier, colour scheme, text,
 * enabled flag and click action captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo;
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.EmergencyInfoAdapterDelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmergencyNotificationContentLambda implements Function2<Object, Object, Object> {

    public final androidx.compose.ui.c modifier;

    public final EmergencyNotificationInfo.ColorScheme colorScheme;

    public final String text;

    public final boolean enabled;

    public final Function0 onClick;

    /**
     * The trailing int is accepted but not stored.
     */
    public EmergencyNotificationContentLambda(androidx.compose.ui.c modifier, EmergencyNotificationInfo.ColorScheme colorScheme, String text, boolean enabled, Function0 onClick, int i) {
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = NumberUtils.updateChangedFlags(7);
        EmergencyInfoAdapterDelegates.EmergencyNotification(modifier, colorScheme, text, enabled, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
