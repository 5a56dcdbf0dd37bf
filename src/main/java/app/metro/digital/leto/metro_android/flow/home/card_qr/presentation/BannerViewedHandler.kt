/*
 * Reports a banner that was shown to the card QR view model by wrapping it in a CardQrBannerViewed
 * action and dispatching it with false as the flag.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel
import unnamed.BannerItem
import unnamed.CardQrBannerViewed

internal class BannerViewedHandler(private val receiver: CardQrViewModel) : (BannerItem) -> Unit {
    override fun invoke(arg1: BannerItem) {
        receiver.dispatch(CardQrBannerViewed(arg1), false)
    }
}
