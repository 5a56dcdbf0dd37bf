/*
 * String constants naming stock types, plus a constant log tag.
 */
package app.metro.digital.leto.metro_android.stocks.domain

object StocksType {

    const val LOG_TAG = "MainPresenter"

    /**
     * Values mix camelCase, lowercase and snake_case, and BRING_A_FRIEND's value differs from its
     * name, so match the literal values exactly.
     */
    const val QR = "qr"
    const val METROPOLIYA = "metropoliya"
    const val METROPOLIYA_GAME = "metropoliyaGame"
    const val MASTERCARD = "mastercard"
    const val BLACK_FRIDAY = "blackFriday"
    const val BRING_A_FRIEND = "inviteFriends"
    const val BBQ_END = "bbqend"
    const val FASOL = "fasol"
    const val HEALTHY_MARATHON = "healthy_marathon"

}
