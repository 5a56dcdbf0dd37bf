/*
 * Function2 that, when called with a Composer, renders ProductVideoPlayer with the video URL,
 * controls flag, modifier and selection state captured at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsComposable implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final boolean $selected;
    public final boolean $showControls;
    public final String $videoUrl;

    /**
     * The changed argument is accepted but never stored.
     */
    public ProductDetailsComposable(String videoUrl, boolean showControls, androidx.compose.ui.c modifier, boolean selected, int changed) {
        this.$videoUrl = videoUrl;
        this.$showControls = showControls;
        this.$modifier = modifier;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The changed flags passed on always come from
        // updateChangedFlags(1), never from the constructor's changed value.
        app.metro.digital.leto.metro_android.product_details.ui.components.ProductVideoPlayerKt.ProductVideoPlayer(this.$videoUrl, this.$showControls, this.$modifier, this.$selected, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
