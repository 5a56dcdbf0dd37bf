/*
 * Turns a CreditCardBonuses record into a CardQR. The card number and company flag are copied as
 * they are. The employee flag is true only when the card type is MetroEmployee. The holder name is
 * shortened to initials by formatCardHolderName.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType

object CardQrFunctions {

    private const val SPACE = " "
    private const val POINT = "."
    private const val ONE_SPACE = 1

    // Formats the holder name as "Lastname F. M."; falls back to "Lastname Firstname" on failure.
    fun formatCardHolderName(lastName: String, firstName: String): String =
        try {
            buildString {
                append(lastName)
                append(SPACE)
                // An empty first name leaves only the last name followed by a trailing space.
                if (firstName.isNotEmpty()) {
                    append(firstName.first())
                    append(POINT)
                    // For example, "Ivanov" with "Petr Sergeevich" gives "Ivanov P. S.". A
                    // trailing space in firstName leaves nothing after the space, so first()
                    // throws and the catch result is returned instead.
                    if (firstName.split(SPACE).size > ONE_SPACE) {
                        append(SPACE)
                        val patronymic = firstName.substringAfter(SPACE).first()
                        append(patronymic)
                        append(POINT)
                    }
                }
            }
        } catch (e: Exception) {
            "$lastName $firstName"
        }

    fun createCardQr(cardHolder: CreditCardBonuses): CardQR =
        CardQR(
            cardNumber = cardHolder.card,
            name = formatCardHolderName(cardHolder.authPersonLastName, cardHolder.authPersonFirstName),
            isB2b = cardHolder.isCompany,
            isMetroEmployee = cardHolder.cardTypeCd == MetroCardType.MetroEmployee
        )
}
