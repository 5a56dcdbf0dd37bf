/*
 * Wraps the company registration check's Determinate outcome, unchanged, in an
 * OnVerifyCompanyRegistrationInfoReached action.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import unnamed.OnVerifyCompanyRegistrationInfoReached

internal object VerifyCompanyRegisterMapper : (unnamed.Determinate) -> OnVerifyCompanyRegistrationInfoReached {
    override fun invoke(p1: unnamed.Determinate) = unnamed.OnVerifyCompanyRegistrationInfoReached(p1)
}
