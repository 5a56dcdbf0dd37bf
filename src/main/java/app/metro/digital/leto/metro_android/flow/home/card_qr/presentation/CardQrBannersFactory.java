/*
 * Builds the QR dialog's promo banner list adapter. Banner width is the usable screen width minus
 * two size_40 margins, and banner height is that width divided by 3.72. The placeholder delegate
 * and the banner delegate get the same size, and banner views, clicks and RKN badge taps are
 * routed to the dialog's view model.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation;

import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannerSkeletonAdapterDelegate;
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannersDelegate;

import kotlin.jvm.functions.Function0;

import unnamed.DiffListFactory;

import www.metro.com.R;

public final class CardQrBannersFactory implements Function0 {
    public final CardQRDialog receiver;

    public CardQrBannersFactory(CardQRDialog cardQRDialog) {
        this.receiver = cardQRDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The usable screen width in pixels before margins are taken off.
        int i;
        CardQRDialog cardQRDialog = this.receiver;
        // in landscape the banner width is limited by the shorter screen side
        if (cardQRDialog.getResources().getConfiguration().orientation == 2) {
            i = Math.min(cardQRDialog.getResources().getDisplayMetrics().widthPixels, cardQRDialog.getResources().getDisplayMetrics().heightPixels);
        } else {
            i = cardQRDialog.getResources().getDisplayMetrics().widthPixels;
        }
        // The margin is taken off both sides. For example, a width of 1080 px with size_40 at 110
        // px leaves 860 px, and the height is 860 / 3.72 = 231.18, truncated to 231.
        int dimensionPixelSize = i - (cardQRDialog.getResources().getDimensionPixelSize(R.dimen.size_40) * 2);
        // On a screen narrower than both margins the width is clamped to 0 rather than going
        // negative.
        int i2 = dimensionPixelSize < 0 ? 0 : dimensionPixelSize;
        int i3 = (int) (((float) i2) / 3.72f);
        if (i3 < 0) {
            i3 = 0;
        }
        DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
        // Giving the skeleton the same size as the real banners keeps the list from resizing when
        // the loaded banners replace the placeholders.
        return DiffListFactory.create(PromoBannerSkeletonAdapterDelegate.createPromoBannerSkeletonAdapterDelegate(i2, i3), PromoBannersDelegate.createPromoBannersDelegate$default(i2, new CardQRDialog$bannersAdapter$2$1(1, cardQRDialog.getViewModel(), CardQrViewModel.class, "onBannerViewed", "onBannerViewed(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V", 0), new CardQRDialog$bannersAdapter$2$2(1, cardQRDialog.getViewModel(), CardQrViewModel.class, "onRknBadgeClicked", "onRknBadgeClicked(Lapp/metro/digital/leto/metro_android/banners/domain/model/RknInfo;)V", 0), new CardQRDialog$bannersAdapter$2$3(1, cardQRDialog.getViewModel(), CardQrViewModel.class, "onBannerClicked", "onBannerClicked(Lapp/metro/digital/leto/metro_android/products_listing/presentation/model/PromoBannerViewItem;)V", 0), null, null, 32));
    }
}
