/*
 * Bundles the values the profile menu needs; only alcoguruStatus may be null, and all the others
 * are required.
 */
package unnamed

data class ProfileMenuData(
    val isEmailConfirm: Boolean,
    val metropolisBalanceNew: MetropolisBalanceNew,
    val b2bService: B2bServiceConfig,
    val isB2b: Boolean,
    val metropolisAvailable: MetropoliaState,
    val isMetroBonusPromoParticipation: Boolean,
    val alcoguruStatus: Boolean?
)
