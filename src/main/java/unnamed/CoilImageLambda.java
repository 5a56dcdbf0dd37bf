/*
 * A Compose recomposition lambda that re-invokes the coil3 image composable with the captured
 * painter state, modifier, callbacks, request, loader and placeholder. invoke receives the
 * Composer and an Integer that it does not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoilImageLambda implements Function2 {
    public final Alignment2 request;
    public final ImageCacheKey painterState;
    public final androidx.compose.ui.c modifier;
    public final ImagePlaceholder placeholder;
    public final ScaleCalculator imageLoader;
    public final Function1 onStateChange;
    public final Function1 onLoading;
    public final int changedFlags;
    public final int defaultFlags;

    public CoilImageLambda(ImageCacheKey painterState, androidx.compose.ui.c modifier, Function1 onStateChange, Function1 onLoading, Alignment2 request, ScaleCalculator imageLoader, ImagePlaceholder placeholder, int changedFlags, int defaultFlags) {
        this.painterState = painterState;
        this.modifier = modifier;
        this.onStateChange = onStateChange;
        this.onLoading = onLoading;
        this.request = request;
        this.imageLoader = imageLoader;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags is ORed with 1 before updateChangedFlags, so bit 0 is always set on
        // re-entry. defaultFlags passes through updateChangedFlags unchanged otherwise.
        coil3.compose.a.a(this.painterState, this.modifier, this.onStateChange, this.onLoading, this.request, this.imageLoader, this.placeholder, (Composer) obj, NumberUtils.updateChangedFlags(this.changedFlags | 1), NumberUtils.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
