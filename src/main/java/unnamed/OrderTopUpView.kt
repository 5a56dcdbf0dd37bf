package unnamed

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpEffect
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The order top-up dialog as its presenter drives it (the calls that OrderTopUpViewState records):
 * the dialog's state, drawn by [renderState], and its one-off effects, handled by [handleEffect].
 */
interface OrderTopUpView : BaseMvpView {

    fun renderState(state: OrderTopUpUiState)

    fun handleEffect(effect: OrderTopUpEffect)

    @AddToEndSingle
    fun onStateChanged(state: OrderTopUpUiState) = renderState(state)

    @OneExecution
    fun onSideEffect(effect: OrderTopUpEffect) = handleEffect(effect)

    @Skip
    fun showMessageResId(messageResId: Int) = showMessage(messageResId)
}
