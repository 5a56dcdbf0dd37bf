/*
 * Implements the view contract as a Moxy view state that sits between the presenter and the
 * attached views. Each method wraps its call in a command and registers it with
 * viewCommands.beforeApply. It then forwards the call to every attached view and calls afterApply.
 * With no view attached it returns right after beforeApply, so the queued command waits for the
 * next attach. Each inner command class replays one call and names the strategy that decides what
 * the queue keeps: AddToEndSingle keeps the latest command of its kind for replay, and
 * OneExecution drops a command once it has been delivered.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call these methods in place of a view, so a call made while no view is attached is
 * not lost but queued according to its command's strategy.
 */
class `MakeRequestForRefundView$$State` : MvpViewState<MakeRequestForRefundView>(),
    MakeRequestForRefundView {

    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        // beforeApply runs before the view check, and that is what queues the command when no view
        // is attached; putting the check first would drop such calls.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so even a OneExecution command stays queued and is
        // delivered once the next view attaches.
        if (hasNotView()) {
            return
        }

        views.forEach { it.enableSpinner() }

        // For OneExecution this removes the command once it has been delivered; for AddToEndSingle
        // it leaves the command queued for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * Like enableSpinner this is OneExecution, so neither spinner command is replayed once
     * delivered, and a view attaching afterwards gets no spinner state from this queue.
     */
    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.disableSpinner() }

        viewCommands.afterApply(command)
    }

    /**
     * This takes no argument and is AddToEndSingle: once called, the command stays queued and is
     * replayed to each later view, and nothing in this class takes it out again.
     */
    override fun setMetroEmployer() {
        val command = SetMetroEmployerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setMetroEmployer() }

        viewCommands.afterApply(command)
    }

    override fun setCitiesList(cities: List<String>) {
        // The command keeps the given list reference as it is. A later setCitiesList replaces this
        // queued command, so calls with lists A then B while no view is attached leave only B to
        // be delivered on attach.
        val command = SetCitiesListCommand(cities)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCitiesList(cities) }

        viewCommands.afterApply(command)
    }

    override fun setShopsList(shops: List<String>) {
        // Shops, cities and workplaces are separate command kinds, so replacing one list never
        // drops the queued commands of the other two.
        val command = SetShopsListCommand(shops)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setShopsList(shops) }

        viewCommands.afterApply(command)
    }

    override fun setPlaceWorkList(placesWork: List<String>) {
        val command = SetPlaceWorkListCommand(placesWork)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPlaceWorkList(placesWork) }

        viewCommands.afterApply(command)
    }

    override fun showPhotoPriceTag(filePhotoPriceTag: File) {
        // The File object itself is queued and handed again to each view on replay, so a recreated
        // view receives the same path.
        val command = ShowPhotoPriceTagCommand(filePhotoPriceTag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPhotoPriceTag(filePhotoPriceTag) }

        viewCommands.afterApply(command)
    }

    override fun showErrorPhotoPriceTag() {
        // Show and hide are different command kinds, so both can sit in the queue and their order
        // decides the replayed result. Show then hide replays as hidden, while show, hide, show
        // moves show to the end and replays as shown.
        val command = ShowErrorPhotoPriceTagCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorPhotoPriceTag() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorPhotoPriceTag() {
        val command = HideErrorPhotoPriceTagCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorPhotoPriceTag() }

        viewCommands.afterApply(command)
    }

    override fun showPhotoBarcode(filePhotoBarcode: File) {
        // The same replay rules apply as for the price tag photo: the File is kept and sent again
        // on each attach.
        val command = ShowPhotoBarcodeCommand(filePhotoBarcode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPhotoBarcode(filePhotoBarcode) }

        viewCommands.afterApply(command)
    }

    override fun showErrorPhotoBarcode() {
        // This pairs with hideErrorPhotoBarcode in the same way as the price tag error pair, and
        // whichever of the two comes later in the queue wins on replay.
        val command = ShowErrorPhotoBarcodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorPhotoBarcode() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorPhotoBarcode() {
        val command = HideErrorPhotoBarcodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorPhotoBarcode() }

        viewCommands.afterApply(command)
    }

    override fun showApplicationSentFragment(ticketNumber: String) {
        // This is OneExecution: the ticket number reaches the attached views once. If none is
        // attached, it waits in the queue and is removed after the first delivery.
        val command = ShowApplicationSentFragmentCommand(ticketNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showApplicationSentFragment(ticketNumber) }

        viewCommands.afterApply(command)
    }

    override fun setStateSendRequestSaveButton(isEnable: Boolean) {
        // Only the newest flag survives in the queue: calling with true then false while no view
        // is attached replays just false.
        val command = SetStateSendRequestSaveButtonCommand(isEnable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setStateSendRequestSaveButton(isEnable) }

        viewCommands.afterApply(command)
    }

    override fun showInvalidFileFormatPhotoPrice() {
        // This is AddToEndSingle and has no hide counterpart in this class, so once queued it is
        // replayed on every later attach.
        val command = ShowInvalidFileFormatPhotoPriceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showInvalidFileFormatPhotoPrice() }

        viewCommands.afterApply(command)
    }

    override fun showInvalidFileFormatPhotoBarcode() {
        val command = ShowInvalidFileFormatPhotoBarcodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showInvalidFileFormatPhotoBarcode() }

        viewCommands.afterApply(command)
    }

    override fun showErrorMessage() {
        // This is OneExecution, so the error message is not shown again when a view is recreated
        // after delivery.
        val command = ShowErrorMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorMessage() }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // This and the String overload implement BaseMvpView's showMessage. Both are OneExecution
        // and use separate command classes, although they share the showMessage tag.
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand are what viewCommands reads in beforeApply
     * and afterApply, so replay behaviour follows this strategy, and it should match the
     * annotation on the interface method.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<MakeRequestForRefundView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is called when the queue replays to a newly attached view, and it simply repeats
         * the call with the stored argument.
         */
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<MakeRequestForRefundView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowErrorMessageCommand : ViewCommand<MakeRequestForRefundView>(
        "showErrorMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showErrorMessage()
        }
    }

    inner class ShowInvalidFileFormatPhotoBarcodeCommand : ViewCommand<MakeRequestForRefundView>(
        "showInvalidFileFormatPhotoBarcode", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showInvalidFileFormatPhotoBarcode()
        }
    }

    inner class ShowInvalidFileFormatPhotoPriceCommand : ViewCommand<MakeRequestForRefundView>(
        "showInvalidFileFormatPhotoPrice", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showInvalidFileFormatPhotoPrice()
        }
    }

    inner class SetStateSendRequestSaveButtonCommand(val isEnable: Boolean) :
        ViewCommand<MakeRequestForRefundView>(
            "setStateSendRequestSaveButton", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.setStateSendRequestSaveButton(isEnable)
        }
    }

    inner class ShowApplicationSentFragmentCommand(val ticketNumber: String) :
        ViewCommand<MakeRequestForRefundView>(
            "showApplicationSentFragment", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showApplicationSentFragment(ticketNumber)
        }
    }

    inner class HideErrorPhotoBarcodeCommand : ViewCommand<MakeRequestForRefundView>(
        "hideErrorPhotoBarcode", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.hideErrorPhotoBarcode()
        }
    }

    inner class ShowErrorPhotoBarcodeCommand : ViewCommand<MakeRequestForRefundView>(
        "showErrorPhotoBarcode", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showErrorPhotoBarcode()
        }
    }

    inner class ShowPhotoBarcodeCommand(val filePhotoBarcode: File) :
        ViewCommand<MakeRequestForRefundView>(
            "showPhotoBarcode", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showPhotoBarcode(filePhotoBarcode)
        }
    }

    inner class HideErrorPhotoPriceTagCommand : ViewCommand<MakeRequestForRefundView>(
        "hideErrorPhotoPriceTag", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.hideErrorPhotoPriceTag()
        }
    }

    inner class ShowErrorPhotoPriceTagCommand : ViewCommand<MakeRequestForRefundView>(
        "showErrorPhotoPriceTag", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showErrorPhotoPriceTag()
        }
    }

    inner class ShowPhotoPriceTagCommand(val filePhotoPriceTag: File) :
        ViewCommand<MakeRequestForRefundView>(
            "showPhotoPriceTag", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.showPhotoPriceTag(filePhotoPriceTag)
        }
    }

    inner class SetPlaceWorkListCommand(val placesWork: List<String>) :
        ViewCommand<MakeRequestForRefundView>(
            "setPlaceWorkList", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.setPlaceWorkList(placesWork)
        }
    }

    inner class SetShopsListCommand(val shops: List<String>) :
        ViewCommand<MakeRequestForRefundView>(
            "setShopsList", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.setShopsList(shops)
        }
    }

    inner class SetCitiesListCommand(val cities: List<String>) :
        ViewCommand<MakeRequestForRefundView>(
            "setCitiesList", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.setCitiesList(cities)
        }
    }

    /**
     * It carries no data; its presence in the queue is the whole replayed state.
     */
    inner class SetMetroEmployerCommand : ViewCommand<MakeRequestForRefundView>(
        "setMetroEmployer", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.setMetroEmployer()
        }
    }

    /**
     * It is kept only until delivered, since afterApply removes it, so a recreated view does not
     * see it again.
     */
    inner class DisableSpinnerCommand : ViewCommand<MakeRequestForRefundView>(
        "disableSpinner", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.disableSpinner()
        }
    }

    /**
     * enableSpinner pairs with DisableSpinnerCommand above and follows the same one-shot rule, so
     * the queue never holds a spinner state for replay.
     */
    inner class EnableSpinnerCommand : ViewCommand<MakeRequestForRefundView>(
        "enableSpinner", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MakeRequestForRefundView) {
            mvpView.enableSpinner()
        }
    }

}
