package unnamed

/**
 * @property openedCouponIds IDs of the coupons that have been opened.
 * @property hasNewCoupons Whether there are new coupons.
 * @property isInitialized Whether the state has been initialized.
 */
internal data class CardCouponsState(
    val openedCouponIds: Set<Int> = emptySet(),
    val hasNewCoupons: Boolean = false,
    val isInitialized: Boolean = false,
)
