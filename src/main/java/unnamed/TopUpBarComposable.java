/*
 * Calls TopUpBarComponents.TopUpBar with the stored enabled flag, modifier, style and click
 * callback each time it is invoked with a Composer. All stored values stay fixed, so only the
 * Composer differs between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.top_up_bar.TopUpBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopUpBarComposable implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.c modifier;
    public final TopUpBarStyle style;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TopUpBarComposable(
            boolean enabled,
            androidx.compose.ui.c modifier,
            TopUpBarStyle style,
            Function0 onClick,
            int changedFlags,
            int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only changedFlags is adjusted, by setting its lowest bit and passing it through
        // NumberUtils.updateChangedFlags. defaultFlags goes to TopUpBar unchanged.
        int i = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        TopUpBarComponents.TopUpBar(
                this.enabled,
                this.modifier,
                this.style,
                this.onClick,
                composer,
                i,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
