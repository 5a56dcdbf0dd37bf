/*
 * Declares the UI calls of this view and, through Moxy strategy annotations, how each is buffered
 * and replayed for views attached later.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.cloudpayments.sdk.card.CardType

/**
 * Every method declared here sets its own strategy, so the interface-level AddToEnd does not apply
 * to them.
 */
@AddToEnd
interface NewAddCardView : BaseMvpView {
    @OneExecution
    fun showGenericErrorMessage()

    @OneExecution
    fun close()

    @OneExecution
    fun openStatus(orderStartResponse: OrderStart, unavailableProducts: List<UnavailableProduct>?)

    @OneExecution
    fun showInvalidIntervalError()

    @OneExecution
    fun toggleLoading(enable: Boolean)

    @AddToEndSingle
    fun onCardTypeUpdated(cardType: CardType)
}
