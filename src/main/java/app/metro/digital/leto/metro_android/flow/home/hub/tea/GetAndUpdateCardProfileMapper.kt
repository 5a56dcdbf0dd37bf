/*
 * Wraps a Resource of CreditCardProfile in CardProfileUpdate, so the same payload type as the
 * ActiveCardProfile mappers yields a different result type.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.CardProfileUpdate
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

internal object GetAndUpdateCardProfileMapper : Function1<Resource<CreditCardProfile>, CardProfileUpdate> {
    override fun invoke(resource: Resource<CreditCardProfile>): CardProfileUpdate = CardProfileUpdate(resource)
}
