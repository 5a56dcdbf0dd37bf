package unnamed

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

/**
 * A closed set of actions; LoadCardBanners carries no payload.
 */
sealed interface CardAction2 {
    data class HandleDeepLink(val url: String) : CardAction2
    data class GenerateBarcode(val card: CardQR) : CardAction2
    data object LoadCardBanners : CardAction2
}
