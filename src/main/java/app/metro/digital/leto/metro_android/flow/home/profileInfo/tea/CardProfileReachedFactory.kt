package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.CardProfileReached
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import unnamed.Resource

/**
 * Stateless singleton that can be passed as a (Resource<CreditCardProfile>) -> CardProfileReached function.
 */
object CardProfileReachedFactory : (Resource<CreditCardProfile>) -> CardProfileReached {
    override fun invoke(resource: Resource<CreditCardProfile>) = CardProfileReached(resource)
}
