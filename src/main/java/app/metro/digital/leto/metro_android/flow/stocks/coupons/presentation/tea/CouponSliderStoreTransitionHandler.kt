package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea

import unnamed.CouponSliderLogger
import com.metro.tea.core.state_transition.StateTransition

/**
 * The receiver logger is held, but invoke never calls it.
 */
internal class CouponSliderStoreTransitionHandler(private val receiver: CouponSliderLogger) :
    (StateTransition) -> Unit {

    override fun invoke(transition: StateTransition) {
        // Transitions are accepted but nothing is done with them.
    }
}
