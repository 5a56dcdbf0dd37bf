/*
 * Wraps a cardholder lookup Resource, unchanged, in an OnCardholderInfoReached action for the
 * state machine.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import unnamed.OnCardholderInfoReached

internal object CardholderInfoMapper : (unnamed.Resource<unnamed.CardholderResult>) -> OnCardholderInfoReached {
    override fun invoke(p1: unnamed.Resource<unnamed.CardholderResult>) = unnamed.OnCardholderInfoReached(p1)
}
