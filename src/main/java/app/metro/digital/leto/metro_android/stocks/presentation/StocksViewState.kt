/*
 * Implements StocksView as a Moxy view state. The presenter calls these methods, and each one
 * wraps its arguments in a command, lets that command's strategy update the stored queue, and then
 * invokes the same method on every attached view. When no view is attached, the call stops after
 * queuing, and Moxy replays the queue to the next view that attaches. One-execution commands leave
 * the queue once they are delivered, while the list update stays as a single latest entry.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records each view call as a command and forwards it to the attached views.
class `StocksView$$State` : MvpViewState<StocksView>(), StocksView {

    /**
     * The string is the command's tag, and the strategy class passed alongside decides how the
     * command sits in the queue.
     */
    inner class OpenServicesScreenCommand : ViewCommand<StocksView>(
        "openServicesScreen",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Moxy calls this when it replays the queued command to a view that attaches after the
         * original call.
         */
        override fun apply(mvpView: StocksView) {
            mvpView.openServicesScreen()
        }
    }

    override fun openServicesScreen() {
        val command = OpenServicesScreenCommand()
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; the one-execution strategy appends it to the end of the queue.
        viewCommands.beforeApply(command)
        // With no view, the method returns before afterApply, so the command stays queued and is
        // delivered once on the next attach.
        if (hasNotView()) return
        views.forEach { it.openServicesScreen() }
        // For the one-execution strategy, this removes the command it is given again, because
        // every attached view has already run it.
        viewCommands.afterApply(command)
    }

    /**
     * The deep link is stored in the command, so a later replay passes the same value as the
     * original call.
     */
    inner class OpenDeepLinkCommand(@JvmField val deepLink: DeepLinkData) : ViewCommand<StocksView>(
        "openDeepLink",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openDeepLink(deepLink)
        }
    }

    override fun openDeepLink(deepLink: DeepLinkData) {
        val command = OpenDeepLinkCommand(deepLink)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Every attached view receives the call, not just one, because a presenter can hold
        // several views at once.
        views.forEach { it.openDeepLink(deepLink) }
        viewCommands.afterApply(command)
    }

    inner class OpenMetropolisFragmentCommand : ViewCommand<StocksView>(
        "openMetropolisFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openMetropolisFragment()
        }
    }

    override fun openMetropolisFragment() {
        val command = OpenMetropolisFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMetropolisFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * Several calls made while detached are each queued separately and replayed in call order,
     * each with its own url.
     */
    inner class OpenMetropolisWebViewFragmentCommand(@JvmField val url: String) : ViewCommand<StocksView>(
        "openMetropolisWebViewFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openMetropolisWebViewFragment(url)
        }
    }

    override fun openMetropolisWebViewFragment(url: String) {
        val command = OpenMetropolisWebViewFragmentCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMetropolisWebViewFragment(url) }
        viewCommands.afterApply(command)
    }

    inner class OpenQrAndRestaurantsFragmentCommand : ViewCommand<StocksView>(
        "openQrAndRestaurantsFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openQrAndRestaurantsFragment()
        }
    }

    override fun openQrAndRestaurantsFragment() {
        val command = OpenQrAndRestaurantsFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openQrAndRestaurantsFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * A replay keeps the requestCode from the original call.
     */
    inner class ShowNeedLoginCommand(@JvmField val requestCode: Int) : ViewCommand<StocksView>(
        "showNeedLogin",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.showNeedLogin(requestCode)
        }
    }

    override fun showNeedLogin(requestCode: Int) {
        val command = ShowNeedLoginCommand(requestCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNeedLogin(requestCode) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy: beforeApply drops any earlier UpdateViewCommand from the queue
     * and appends this one, and afterApply leaves it there.
     */
    inner class UpdateViewCommand(@JvmField val stocksViewState: List<StocksViewData>) : ViewCommand<StocksView>(
        "updateView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.updateView(stocksViewState)
        }
    }

    override fun updateView(stocksViewState: List<StocksViewData>) {
        val command = UpdateViewCommand(stocksViewState)
        viewCommands.beforeApply(command)
        // Example: three updates made while detached leave only the third list queued. On attach,
        // the view receives that list, and because the command stays queued it is delivered again
        // to any view that attaches later.
        if (hasNotView()) return
        views.forEach { it.updateView(stocksViewState) }
        viewCommands.afterApply(command)
    }

    inner class OpenBringAFriendMainFragmentCommand : ViewCommand<StocksView>(
        "openBringAFriendMainFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openBringAFriendMainFragment()
        }
    }

    override fun openBringAFriendMainFragment() {
        val command = OpenBringAFriendMainFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openBringAFriendMainFragment() }
        viewCommands.afterApply(command)
    }

    inner class OpenPriceGuaranteeFragmentCommand : ViewCommand<StocksView>(
        "openPriceGuaranteeFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openPriceGuaranteeFragment()
        }
    }

    override fun openPriceGuaranteeFragment() {
        val command = OpenPriceGuaranteeFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPriceGuaranteeFragment() }
        viewCommands.afterApply(command)
    }

    /**
     * The promotion type chosen by the presenter travels with the command, so a replay opens the
     * screen with that same type.
     */
    inner class OpenAlneDorFragmentCommand(
        @JvmField val promotionType: AlneDorTypess
    ) : ViewCommand<StocksView>(
        "openAlneDorFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openAlneDorFragment(promotionType)
        }
    }

    override fun openAlneDorFragment(promotionType: AlneDorTypess) {
        val command = OpenAlneDorFragmentCommand(promotionType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAlneDorFragment(promotionType) }
        viewCommands.afterApply(command)
    }

    inner class OpenProfileFlowCommand : ViewCommand<StocksView>(
        "openProfileFlow",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openProfileFlow()
        }
    }

    override fun openProfileFlow() {
        val command = OpenProfileFlowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProfileFlow() }
        viewCommands.afterApply(command)
    }

    /**
     * The selected category is held by the command until delivery, so a replay opens the same
     * category.
     */
    inner class OpenCategoryScreenCommand(@JvmField val selectedCategory: Category) : ViewCommand<StocksView>(
        "openCategoryScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openCategoryScreen(selectedCategory)
        }
    }

    override fun openCategoryScreen(selectedCategory: Category) {
        val command = OpenCategoryScreenCommand(selectedCategory)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCategoryScreen(selectedCategory) }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage has two overloads, one taking a resource id and one taking text; both commands
     * carry the tag showMessage and differ only in their class.
     */
    inner class ShowMessageCommand(@JvmField val resId: Int) : ViewCommand<StocksView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * This overrides a method inherited from BaseMvpView, since StocksView itself declares no
     * showMessage.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The suffix 1 separates this command class from the resource-id one, and each class only
     * replays its own overload.
     */
    inner class ShowMessage1Command(@JvmField val message: String) : ViewCommand<StocksView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * All three strings are kept, so a replay shows the same image, title and text as the original
     * call.
     */
    inner class OpenPopupCommand(
        @JvmField val imageUrl: String,
        @JvmField val title: String,
        @JvmField val text: String
    ) : ViewCommand<StocksView>(
        "openPopup",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: StocksView) {
            mvpView.openPopup(imageUrl, title, text)
        }
    }

    override fun openPopup(imageUrl: String, title: String, text: String) {
        val command = OpenPopupCommand(imageUrl, title, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openPopup(imageUrl, title, text) }
        viewCommands.afterApply(command)
    }

    /**
     * The coupon model passed by the presenter is held in the command and handed unchanged to the
     * view.
     */
    inner class OpenCouponSliderFragmentCommand(@JvmField val model: Coupon) : ViewCommand<StocksView>(
        "openCouponSliderFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openCouponSliderFragment(model)
        }
    }

    override fun openCouponSliderFragment(model: Coupon) {
        val command = OpenCouponSliderFragmentCommand(model)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCouponSliderFragment(model) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other navigation commands, a call made while detached opens the catalog slider once
     * on the next attach, not on each later one.
     */
    inner class OpenCatalogSliderFragmentCommand(@JvmField val model: CatalogModel) : ViewCommand<StocksView>(
        "openCatalogSliderFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: StocksView) {
            mvpView.openCatalogSliderFragment(model)
        }
    }

    override fun openCatalogSliderFragment(model: CatalogModel) {
        val command = OpenCatalogSliderFragmentCommand(model)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCatalogSliderFragment(model) }
        viewCommands.afterApply(command)
    }

}
