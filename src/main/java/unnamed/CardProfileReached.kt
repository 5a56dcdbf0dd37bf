/*
 * Profile notification event that wraps a card profile in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

data class CardProfileReached(
        val cardholder: Resource<CreditCardProfile>
): ProfileInfoNotificationEvent
