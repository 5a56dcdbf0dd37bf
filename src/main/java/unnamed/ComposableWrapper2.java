/*
 * Captures every argument of one CheckoutComponents.ExpandableHeader call so that the call can be
 * replayed. invoke takes the Composer as its first argument, ignores the second, and passes the
 * stored values through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.core.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final String label;
    public final Text text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ComposableWrapper2(androidx.compose.ui.c modifier, String label, Text text, boolean enabled, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // ORs in the lowest bit of the stored flags and lets NumberUtils.updateChangedFlags adjust
        // them before they go, with the composer, to ExpandableHeader.
        int flags = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        CheckoutComponents.ExpandableHeader(modifier, label, text, enabled, onClick, onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
