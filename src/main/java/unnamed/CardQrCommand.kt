/*
 * Side effects the card QR dialog's store asks for: opening a deep link, drawing a card's barcode,
 * loading card banners.
 */
package unnamed

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

sealed interface CardQrCommand {
    data class HandleDeepLink(val url: String) : CardQrCommand
    data class GenerateBarcode(val card: CardQR) : CardQrCommand
    data object LoadCardBanners : CardQrCommand
}
