/*
 * Builds the promo-banner adapter for the barcode search screen, sizing the banners from the
 * device orientation and dimension resources. invoke picks a banner width, derives the height from
 * a fixed 3.72:1 ratio and clamps both at zero. It then passes them, along with fragment callbacks
 * and the fragment's saved state, to the skeleton and banner delegates, which
 * DiffListFactory.create combines.
 */
package app.metro.digital.leto.metro_android.vision;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannerSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannersDelegate;

import kotlin.jvm.functions.Function0;

import unnamed.Callback3;
import unnamed.CashbackConverter;
import unnamed.DiffListFactory;
import unnamed.FunctionAdapter2;

public final class BarcodeSearchBannersAdapterFactory implements Function0 {
    public final BarcodeSearchFragment fragment;

    public BarcodeSearchBannersAdapterFactory(BarcodeSearchFragment barcodeSearchFragment) {
        this.fragment = barcodeSearchFragment;
    }

    @Override
    public final Object invoke() {
        int width;
        BarcodeSearchFragment fragment = this.fragment;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the width is size_64
        // times 3.72, truncated, so a 192 px resource gives 714 px.
        if (fragment.getResources().getConfiguration().orientation == 2) {
            Resources resources = fragment.getResources();
            int i = www.metro.com.R.dimen.size_64;
            int dimensionPixelSize = resources.getDimensionPixelSize(i);
            float f = 3.72f;
            int i2 = (int) (dimensionPixelSize * f);
            if (i2 < 0) {
                i2 = 0;
            }
            width = i2;
        } else {
            // In portrait the width is the screen width capped at 420 dp, converted with the
            // system density, minus size_42 and size_16. At 1080 px, density 3 and insets of 126
            // and 48 px, this gives min(1080, 1260) - 174 = 906.
            width = Math.min(fragment.getResources().getDisplayMetrics().widthPixels, CashbackConverter.roundToInt(420 * Resources.getSystem().getDisplayMetrics().density)) - (fragment.getResources().getDimensionPixelSize(www.metro.com.R.dimen.size_42) + fragment.getResources().getDimensionPixelSize(www.metro.com.R.dimen.size_16));
            if (width < 0) {
                width = 0;
            }
        }
        // Banner height follows a 3.72:1 width-to-height ratio
        int i3 = (int) (width / 3.72f);
        // For a width of 906 px the height is 906 / 3.72, which truncates to 243.
        if (i3 < 0) {
            i3 = 0;
        }
        return DiffListFactory.create(PromoBannerSkeletonAdapterDelegate.createPromoBannerSkeletonAdapterDelegate(width, i3), PromoBannersDelegate.createPromoBannersDelegate(width, new Callback3(3, fragment), new BarcodeSearchFragment$bannersAdapter$2$2(1, fragment.getViewModel(), BarcodeSearchViewModel.class, "onRknBadgeClicked", "onRknBadgeClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/RknInfo;)V", 0), new FunctionAdapter2(2, fragment), fragment.savedState, null, 32));
    }
}
