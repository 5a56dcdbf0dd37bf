/*
 * Bundles the B2B service's active flag, disabled version strings, personal cabinet and
 * credit-limit info.
 */
package unnamed

data class B2bService(
    val isActive: Boolean,
    val disabledVersions: List<String>,
    val personalCabinet: PersonalCabinetInfo,
    val creditLimit: B2bServiceCreditLimitInfo,
)
