/*
 * Passes an RknInfo chosen in the banner list to the card QR view model as an RknInfoSelected
 * action, which is dispatched with true as the flag.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel
import unnamed.RknInfoSelected

internal class RknInfoSelectedHandler(private val receiver: CardQrViewModel) : (RknInfo) -> Unit {
    override fun invoke(arg1: RknInfo) {
        receiver.dispatch(RknInfoSelected(arg1), true)
    }
}
