/*
 * App event carrying a Resource of the active card's bonuses, possibly null.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses

data class ActiveCardInfoReached(
    val activeCard: Resource<CreditCardBonuses?>
) : AppEvent
