/*
 * Forwards a tapped banner to the card QR view model by wrapping it in a BannerAction and
 * dispatching it with true as the flag.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel
import unnamed.BannerAction
import unnamed.BannerItem

internal class BannerActionHandler(private val receiver: CardQrViewModel) : (BannerItem) -> Unit {
    override fun invoke(arg1: BannerItem) {
        receiver.dispatch(BannerAction(arg1), true)
    }
}
