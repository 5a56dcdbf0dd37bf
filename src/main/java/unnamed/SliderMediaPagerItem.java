/*
 * Renders one page of the product media slider for a horizontal pager, using the page index to
 * pick an entry from the slider state's media list. An image entry shows SliderImage with a click
 * callback that carries the image's position among the images only. A video entry shows
 * ProductVideoPlayer, told whether its page matches the pager state's value. Any other media type
 * throws.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsImagesSliderKt;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductVideoPlayerKt;
import app.metro.digital.leto.metro_android.product_details.ui.components.SliderMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SliderMediaPagerItem implements QuadFunction {
    public final ProductDetailsActions.ProductImagesActions onMediaClick;
    public final DefaultPagerState pagerState;
    public final ProductDetailsUiState.MediaSlider sliderState;

    public SliderMediaPagerItem(ProductDetailsUiState.MediaSlider sliderState, ProductDetailsActions.ProductImagesActions productImagesActions, DefaultPagerState defaultPagerState) {
        this.sliderState = sliderState;
        this.onMediaClick = productImagesActions;
        this.pagerState = defaultPagerState;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composerArg, Object changed) {
        PagerItemScope pagerItemScope = (PagerItemScope) scope;
        int intValue = ((Number) page).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(pagerItemScope, "$this$HorizontalPager");
        // The page number indexes the full list, videos included, so it must lie within the media
        // list's bounds.
        SliderMedia sliderMedia = (SliderMedia) this.sliderState.media.get(intValue);
        if (sliderMedia instanceof SliderMedia.Image) {
            composer.K(-1363545449);
            List<SliderMedia> list = this.sliderState.media;
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (item instanceof SliderMedia.Image) {
                    arrayList.add(item);
                }
            }
            // Videos are left out of this count. For media [image A, video, image B], page 2 gives
            // imageIndex 1. indexOf returns the first image that is equal.
            int imageIndex = arrayList.indexOf(sliderMedia);
            String url = ((SliderMedia.Image) sliderMedia).getUrl();
            ProductDetailsActions.ProductImagesActions onMediaClick = this.onMediaClick;
            // Reuse the remembered click callback unless its inputs changed
            boolean invalid = composer.J(onMediaClick) | composer.c(imageIndex);
            Object onClick = composer.v();
            if (invalid || onClick == Composer.a.a) {
                // The new callback pairs the actions with imageIndex, so a click reports the
                // position among images rather than the pager page.
                onClick = new InvokeAction(onMediaClick, imageIndex);
                composer.o(onClick);
            }
            // fullScreen from the slider state is passed through to every image and every video.
            ProductDetailsImagesSliderKt.SliderImage(url, this.sliderState.fullScreen, (Function0) onClick, composer, 0);
            composer.E();
        } else {
            if (!(sliderMedia instanceof SliderMedia.Video)) {
                throw FirebaseCompatHelper.noWhenBranch(composer, 94559760);
            }
            composer.K(-1363102118);
            String url = ((SliderMedia.Video) sliderMedia).getUrl();
            // Only the page whose index equals pagerState.j() gets true; every other video page
            // gets false.
            boolean isCurrentPage = this.pagerState.j() == intValue;
            LocalValueReader.current(composer).getClass();
            ProductVideoPlayerKt.ProductVideoPlayer(url, isCurrentPage, o.b(o.c(androidx.compose.ui.c.a.a, 288.0f), 1.0f), this.sliderState.fullScreen, composer, 0);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
