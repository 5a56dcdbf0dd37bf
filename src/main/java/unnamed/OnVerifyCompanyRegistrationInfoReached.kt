/*
 * A B2bRegistrationAction that carries a single Determinate result.
 */
package unnamed

data class OnVerifyCompanyRegistrationInfoReached(
    val result: Determinate,
) : B2bRegistrationAction
