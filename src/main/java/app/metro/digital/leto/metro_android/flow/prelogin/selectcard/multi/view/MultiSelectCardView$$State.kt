package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues calls to MultiSelectCardView and forwards them to whichever views are attached, so a view
 * that attaches later still gets the calls it missed. Every override follows the same order: wrap
 * the arguments in a command, pass it to viewCommands.beforeApply, stop if no view is attached,
 * otherwise call the same method on each attached view, then pass it to viewCommands.afterApply.
 * The strategy named in each command decides what is kept. OneExecution commands run once and are
 * then dropped, while AddToEndSingle keeps only the latest command with a given tag and replays it
 * to views that attach later.
 */
open class `MultiSelectCardView$$State` : MvpViewState<MultiSelectCardView>(), MultiSelectCardView {

    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        val command = OpenHotLineScreenCommand(hotLineFragmentState)
        // beforeApply runs before the view check, so the command is recorded by its strategy even
        // when no view is attached yet.
        viewCommands.beforeApply(command)
        // When no view is attached the call ends here, and the recorded command is what later
        // reaches a view when it attaches.
        if (hasNotView()) return
        views.forEach { it.openHotLineScreen(hotLineFragmentState) }
        // afterApply runs only after delivery. For a OneExecution command this is where it is
        // removed, so it is not shown again on reattach.
        viewCommands.afterApply(command)
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        val command = OpenEmailEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailEnterScreen(callback) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other screen-opening calls, the callback is kept inside the command until a view
     * receives it.
     */
    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        val command = OpenBirthDateEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openBirthDateEnterScreen(callback) }
        viewCommands.afterApply(command)
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        val command = OpenNameEnterScreenCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openNameEnterScreen(callback) }
        viewCommands.afterApply(command)
    }

    override fun openScreenAddData() {
        val command = OpenScreenAddDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openScreenAddData() }
        viewCommands.afterApply(command)
    }

    override fun showNavigation() {
        val command = ShowNavigationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNavigation() }
        viewCommands.afterApply(command)
    }

    /**
     * Spinner state is AddToEndSingle. For example, enableSpinner(true) followed by
     * enableSpinner(false) leaves only the false command, so a view that attaches later ends up
     * with the spinner disabled.
     */
    override fun enableSpinner(isEnable: Boolean) {
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableSpinner(isEnable) }
        viewCommands.afterApply(command)
    }

    override fun showFavoriteStoreFragment(
        fragmentType: Int,
        onSuccessAction: Int
    ) {
        val command = ShowFavoriteStoreFragmentCommand(fragmentType, onSuccessAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFavoriteStoreFragment(fragmentType, onSuccessAction) }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same list reference it was given, and only the latest card list is
     * kept for replay.
     */
    override fun showCards(cards: List<Selectable<Card>>) {
        val command = ShowCardsCommand(cards)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCards(cards) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * This overload gets its own command class, ShowMessage1Command, but uses the same
     * "showMessage" tag as the resource-id overload.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * This command is OneExecution, so a text message reaches a view once and is not repeated
     * after the view is recreated.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MultiSelectCardView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * This is the resource-id variant of showMessage. It is also OneExecution, so the message is
     * delivered once.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<MultiSelectCardView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The "showCards" tag is what AddToEndSingle matches on, so a newer card list replaces any
     * queued older one.
     */
    inner class ShowCardsCommand(val cards: List<Selectable<Card>>) :
        ViewCommand<MultiSelectCardView>(
            "showCards",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.showCards(cards)
        }
    }

    /**
     * Both Int values are passed through unchanged to the view, which decides what they mean.
     */
    inner class ShowFavoriteStoreFragmentCommand(
        val fragmentType: Int, val onSuccessAction: Int
    ) : ViewCommand<MultiSelectCardView>(
        "showFavoriteStoreFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.showFavoriteStoreFragment(fragmentType = fragmentType, onSuccessAction = onSuccessAction)
        }
    }

    /**
     * Under AddToEndSingle, the "enableSpinner" tag means only the last spinner state is replayed.
     */
    inner class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<MultiSelectCardView>(
            "enableSpinner",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    /**
     * This command takes no arguments and is OneExecution, so navigation is shown once per call.
     */
    inner class ShowNavigationCommand :
        ViewCommand<MultiSelectCardView>(
            "showNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.showNavigation()
        }
    }

    inner class OpenScreenAddDataCommand :
        ViewCommand<MultiSelectCardView>(
            "openScreenAddData",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.openScreenAddData()
        }
    }

    /**
     * The callback lives as long as this command is queued and is handed to the view as is.
     */
    inner class OpenNameEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<MultiSelectCardView>(
        "openNameEnterScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.openNameEnterScreen(callback)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<MultiSelectCardView>(
        "openBirthDateEnterScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.openBirthDateEnterScreen(callback)
        }
    }

    inner class OpenEmailEnterScreenCommand(
        val callback: () -> Unit
    ) : ViewCommand<MultiSelectCardView>(
        "openEmailEnterScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.openEmailEnterScreen(callback)
        }
    }

    /**
     * The HotLineFragmentState is passed through unchanged, and the screen is opened once per
     * call.
     */
    inner class OpenHotLineScreenCommand(
        val hotLineFragmentState: HotLineFragmentState
    ) : ViewCommand<MultiSelectCardView>(
        "openHotLineScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MultiSelectCardView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }

}
