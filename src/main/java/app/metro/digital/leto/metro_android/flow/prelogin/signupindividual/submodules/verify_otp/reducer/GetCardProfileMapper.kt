/*
 * Wraps a Resource2 of CreditCardProfile, as is, into a CreditCardProfileReached result.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import unnamed.Resource2

/**
 * A stateless object, so one instance serves every call.
 */
internal object GetCardProfileMapper : (Resource2<CreditCardProfile>) -> OtpEvent.Result2.CreditCardProfileReached {
    override fun invoke(output: Resource2<CreditCardProfile>) = OtpEvent.Result2.CreditCardProfileReached(output)
}
