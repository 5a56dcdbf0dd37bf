/*
 * Stateless singleton function that wraps a Resource of a PulseItemsList of UnifiedCreditCard into
 * CreditCardsReceived; the list is neither filtered nor reordered here.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object CreditCardsMapper : (Resource<PulseItemsList<UnifiedCreditCard>>) -> ProfileIntent.Result2.CreditCardsReceived {
    override operator fun invoke(nonNullValue: Resource<PulseItemsList<UnifiedCreditCard>>): ProfileIntent.Result2.CreditCardsReceived {
        return ProfileIntent.Result2.CreditCardsReceived(nonNullValue)
    }
}
