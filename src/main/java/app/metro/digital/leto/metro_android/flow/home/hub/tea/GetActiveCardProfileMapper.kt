/*
 * Wraps a Resource of CreditCardProfile in ActiveCardProfile, with the same input and output types
 * as GetActiveCardWithBonusesUpdatesMapper.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.ActiveCardProfile
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

internal object GetActiveCardProfileMapper : Function1<Resource<CreditCardProfile>, ActiveCardProfile> {
    override fun invoke(resource: Resource<CreditCardProfile>): ActiveCardProfile = ActiveCardProfile(resource)
}
