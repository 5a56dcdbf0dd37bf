/*
 * All nine view calls go through dispatch. dispatch wraps the call in a Command, registers it with
 * the command queue, runs the call on each attached view and then reports it as applied. With no
 * view attached, the command stays queued for the next attach. The strategy passed with each call
 * decides how the queue keeps it.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr

import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto
import app.metro.digital.leto.metro_android.retrofit.response.Item
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of QrAndRestaurantsView: each call is recorded as a command under the strategy
 * that the view declares (AddToEndSingle, messages and onTypesSelected OneExecution) and handed to
 * the attached views.
 */
class `QrAndRestaurantsView$$State` : MvpViewState<QrAndRestaurantsView>(), QrAndRestaurantsView {

    /**
     * One class serves every call: the lambda holds the arguments, and the tag and strategy class
     * are handed on to ViewCommand.
     */
    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        private val call: (QrAndRestaurantsView) -> Unit
    ) : ViewCommand<QrAndRestaurantsView>(tag, strategy) {
        override fun apply(mvpView: QrAndRestaurantsView) = call(mvpView)
    }

    private fun dispatch(tag: String, strategy: Class<out StateStrategy>, call: (QrAndRestaurantsView) -> Unit) {
        val command = Command(tag, strategy, call)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command in the queue, so a view that attaches
        // later still receives it.
        if (hasNotView()) return
        // Runs the lambda directly on each view, which is the same call Command.apply would make.
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share one tag. Under OneExecution a message reaches a view once
     * and is not replayed on reattach.
     */
    override fun showMessage(resId: Int) =
        dispatch("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(resId) }

    override fun showMessage(message: String) =
        dispatch("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun setRestaurantsList(restaurantsList: List<Resto>) =
        dispatch("setRestaurantsList", AddToEndSingleStrategy::class.java) { it.setRestaurantsList(restaurantsList) }

    override fun setQrCodesList(qrCodesList: List<Item>, cityId: Int) =
        dispatch("setQrCodesList", AddToEndSingleStrategy::class.java) { it.setQrCodesList(qrCodesList, cityId) }

    override fun showQrCodesEmptyListWarning() =
        dispatch("showQrCodesEmptyListWarning", AddToEndSingleStrategy::class.java) { it.showQrCodesEmptyListWarning() }

    override fun showRestaurantsEmptyListWarning() =
        dispatch("showRestaurantsEmptyListWarning", AddToEndSingleStrategy::class.java) { it.showRestaurantsEmptyListWarning() }

    /**
     * The presenter sends false here when the QR list answers, and also when the request fails.
     */
    override fun isShowingQrPreLoader(isShowing: Boolean) =
        dispatch("isShowingQrPreLoader", AddToEndSingleStrategy::class.java) { it.isShowingQrPreLoader(isShowing) }

    override fun setCity(name: String, id: Int) =
        dispatch("setCity", AddToEndSingleStrategy::class.java) { it.setCity(name, id) }

    /**
     * OneExecution means the type selection reaches a view once, which triggers a single new
     * restaurant request.
     */
    override fun onTypesSelected(typesIdList: List<Int>?) =
        dispatch("onTypesSelected", OneExecutionStateStrategy::class.java) { it.onTypesSelected(typesIdList) }
}
