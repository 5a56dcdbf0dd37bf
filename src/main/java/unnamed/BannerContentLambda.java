/*
 * Captures the arguments of a BannerContent call so the composable can be invoked again with the
 * same inputs. invoke takes the Composer as its first argument, ignores the second, and calls
 * BannerContent with the captured modifier, title, banner, both click callbacks and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    public final Function2 $content;
    /**
     * Change flags taken from the original call, passed on to BannerContent with their lowest bit
     * set.
     */
    public final int $$changed;
    public final Banner $banner;
    public final Function1 $onBannerClick;
    public final Function1 $onCloseClick;
    public final String $title;
    public final androidx.compose.ui.c $modifier;

    public BannerContentLambda(androidx.compose.ui.c modifier, String title, Banner banner, Function1 onBannerClick, Function1 onCloseClick, Function2 content, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$banner = banner;
        this.$onBannerClick = onBannerClick;
        this.$onCloseClick = onCloseClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the captured flags before NumberUtils.updateChangedFlags processes them;
        // the Composer is the only value taken from this call.
        BannerItemKt.BannerContent(this.$modifier, this.$title, this.$banner, this.$onBannerClick, this.$onCloseClick, this.$content, composer, NumberUtils.updateChangedFlags(this.$$changed | 1));
        // The Function2 result is Unit and carries no information.
        return Unit.INSTANCE;
    }
}
