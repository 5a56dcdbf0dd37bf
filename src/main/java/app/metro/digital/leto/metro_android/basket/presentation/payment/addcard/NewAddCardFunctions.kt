/*
 * Maps a typed card number to a CloudPayments CardType, ignoring spaces.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import java.io.IOException
import ru.cloudpayments.sdk.card.CardType

object NewAddCardFunctions {
    /**
     * Возвращает тип карты по ее номеру.
     */
    @Throws(IOException::class)
    fun getType(cardNumberInput: String) = try {
        CardType.getType(cardNumberInput.filter { it != ' ' }.toString())
    } catch (npe: NullPointerException) {
        CardType.UNKNOWN
    }
}
