/*
 * Wraps the save's Determinate outcome in OnCardholderInfoSaved, the action the presenter's
 * listener checks.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import unnamed.OnCardholderInfoSaved

internal object SaveCardHolderInfoMapper : (unnamed.Determinate) -> OnCardholderInfoSaved {
    override fun invoke(p1: unnamed.Determinate) = unnamed.OnCardholderInfoSaved(p1)
}
