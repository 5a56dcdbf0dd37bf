/*
 * Builds the subscribe request body by wrapping the card number and time-zone string into the
 * nested user parameters, with no validation.
 */
package app.metro.digital.leto.metro_android.black_friday.data

object BlackFridaySubscribeQueryFactory {
    fun createRequest(cardNumber: String, utc: String): BlackFridaySubscribeQuery {
        val params = BlackFridaySubscribeQuery.UserParams(
            card = cardNumber,
            utc = utc,
        )
        return BlackFridaySubscribeQuery(
            user = params,
        )
    }
}
