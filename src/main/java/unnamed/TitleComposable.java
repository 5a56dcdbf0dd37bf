/*
 * Wraps BannerTitle as a two-argument function, so it can be invoked with a composer to draw the
 * stored text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {
    public final String text;
    public final int changedFlags;

    public TitleComposable(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The stored flags get their lowest bit set, so 4
        // becomes 5, before going through updateChangedFlags.
        int i = this.changedFlags | 1;
        int mixedHash = NumberUtils.updateChangedFlags(i);
        BannerItemKt.BannerTitle(this.text, composer1, mixedHash);
        return Unit.INSTANCE;
    }
}
