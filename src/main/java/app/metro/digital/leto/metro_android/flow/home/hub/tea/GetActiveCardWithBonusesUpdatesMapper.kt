/*
 * Wraps a Resource of CreditCardProfile in ActiveCardProfile exactly as GetActiveCardProfileMapper
 * does; the two objects differ only in name.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.ActiveCardProfile
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile

internal object GetActiveCardWithBonusesUpdatesMapper : Function1<Resource<CreditCardProfile>, ActiveCardProfile> {
    override fun invoke(resource: Resource<CreditCardProfile>): ActiveCardProfile = ActiveCardProfile(resource)
}
