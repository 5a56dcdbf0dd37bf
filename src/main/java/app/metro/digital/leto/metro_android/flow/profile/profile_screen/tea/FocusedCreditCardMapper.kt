/*
 * Stateless singleton function that wraps a card Resource into FocusedCreditCardState; it takes
 * the same input type as ActiveCreditCardMapper but yields a different intent.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object FocusedCreditCardMapper : (Resource<UnifiedCreditCard?>) -> ProfileIntent.Result2.FocusedCreditCardState {
    override operator fun invoke(nonNullValue: Resource<UnifiedCreditCard?>): ProfileIntent.Result2.FocusedCreditCardState {
        return ProfileIntent.Result2.FocusedCreditCardState(nonNullValue)
    }
}
