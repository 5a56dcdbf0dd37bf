/*
 * Carries what decides how the checkout button is shown: authorization, pickup versus delivery,
 * the chosen interval and its error code, an enabled flag and progress bar data.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.IntervalErrorCode
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * Absent values are held in Optional rather than as null.
 */
data class ButtonCheckoutState(
    val isAuthorized: Boolean,
    val isPickup: Boolean,
    val selectedIntervals: Optional<Selectable<AvailableIntervalTime>>,
    val intervalErrorCode: Optional<IntervalErrorCode>,
    val isCheckoutEnabled: Boolean,
    val progressBar: Optional<ProgressBar>
)
