/*
 * Holds the promotion's terms both as a link and as plain text.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity

class ContentBringAFriend(
    val termsUrl: String,
    val termsText: String
)
