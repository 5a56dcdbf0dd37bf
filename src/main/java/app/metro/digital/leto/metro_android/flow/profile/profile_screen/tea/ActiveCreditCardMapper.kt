/*
 * Stateless singleton function that wraps a card Resource, whose card may be null, into
 * ActiveCreditCardState without inspecting or changing it.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object ActiveCreditCardMapper : (Resource<UnifiedCreditCard?>) -> ProfileIntent.Result2.ActiveCreditCardState {
    override operator fun invoke(nonNullValue: Resource<UnifiedCreditCard?>): ProfileIntent.Result2.ActiveCreditCardState {
        return ProfileIntent.Result2.ActiveCreditCardState(nonNullValue)
    }
}
