/*
 * Converts an Optional card holder number into a plain String through orElse, falling back to
 * NO_CARD_HOLDER_ID.
 */
package app.metro.digital.leto.metro_android.stocks

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.orElse

object StocksFunctions {

    private const val NO_CARD_HOLDER_ID = ""

    fun mapOptionalCardHolderID(number: Optional<String>): String =
        number.orElse(NO_CARD_HOLDER_ID)
}
