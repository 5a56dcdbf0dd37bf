/*
 * Sits between the presenter and any attached FeedbackMessageUnAuthView instances. Each interface
 * call becomes a command object that is recorded in viewCommands according to its strategy and
 * then forwarded to every attached view. A command issued while no view is attached is still
 * recorded, so it can be replayed when a view attaches. AddToEndSingleStrategy commands replace an
 * earlier queued command of the same kind and stay for replay. OneExecutionStateStrategy commands
 * are dropped once a view has received them.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this generated class name
open class `FeedbackMessageUnAuthView$$State` : MvpViewState<FeedbackMessageUnAuthView>(),
    FeedbackMessageUnAuthView {

    override fun updateView(shopModel: ShopModel?) {
        val command = UpdateViewCommand(shopModel)
        // Recording happens before the view check, which lets a command issued while detached
        // reach a view attached later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            // Returning early also skips afterApply, so a one-execution command stays queued until
            // it is replayed to the next attached view.
            return
        }

        // Each attached view receives the call, and there may be several.
        for (view in views) {
            view.updateView(shopModel)
        }

        // For one-execution commands this removes the command from the queue. AddToEndSingle
        // commands remain as the latest state.
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent list is kept for replay, including a null one.
     */
    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>?) {
        val command = SetSubjectsListCommand(feedbackModels)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSubjectsList(feedbackModels)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Enable and disable are separate command kinds, so both can be queued. Calling enable,
     * disable, then enable leaves disable followed by enable, and a reattached view ends up
     * enabled.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enableSpinner()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Calling disable after enable queues disable last, so replay leaves the spinner disabled.
     */
    override fun disableSpinner() {
        val command = DisableSpinnerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.disableSpinner()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Runs as one execution, so a view that reattaches after receiving it does not show the dialog
     * again.
     */
    override fun showSuccessSendDialog() {
        val command = ShowSuccessSendDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessSendDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the success dialog, this fires once and is not repeated on reattach.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openImagePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is its own command kind, separate from updateView although both take a ShopModel, so
     * the latest value of each is replayed independently.
     */
    override fun updateShopModel(shopModel: ShopModel?) {
        val command = UpdateShopModelCommand(shopModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateShopModel(shopModel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike openImagePicker, this uses AddToEndSingleStrategy, so every newly attached view runs
     * the permission check again.
     */
    override fun checkAndRequestPermission() {
        val command = CheckAndRequestPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.checkAndRequestPermission()
        }

        viewCommands.afterApply(command)
    }

    override fun showFile(file: File?) {
        val command = ShowFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFile(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last selected position is replayed.
     */
    override fun setSelectedSubject(position: Int) {
        val command = SetSelectedSubjectCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelectedSubject(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This method is not declared in FeedbackMessageUnAuthView itself, so it comes from the parent
     * view interface.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload gets its own command class, ShowMessage1Command, so the two overloads
     * stay distinct while sharing the tag "showMessage".
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<FeedbackMessageUnAuthView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Replay calls apply on a newly attached view with the message captured when the command
         * was created.
         */
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * This holds a resource id, not text, and the view resolves it.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<FeedbackMessageUnAuthView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.showMessage(resId)
        }
    }

    inner class SetSelectedSubjectCommand(val position: Int) :
        ViewCommand<FeedbackMessageUnAuthView>(
            "setSelectedSubject",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Re-applies the captured position to each view the command is replayed to.
         */
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.setSelectedSubject(position)
        }
    }

    inner class ShowFileCommand(val file: File?) : ViewCommand<FeedbackMessageUnAuthView>(
        "showFile",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * A null file is captured and replayed as it is.
         */
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.showFile(file)
        }
    }

    inner class CheckAndRequestPermissionCommand :
        ViewCommand<FeedbackMessageUnAuthView>(
            "checkAndRequestPermission",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.checkAndRequestPermission()
        }
    }

    inner class UpdateShopModelCommand(val shopModel: ShopModel?) :
        ViewCommand<FeedbackMessageUnAuthView>(
            "updateShopModel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.updateShopModel(shopModel)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<FeedbackMessageUnAuthView>(
        "openImagePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.openImagePicker()
        }
    }

    inner class ShowSuccessSendDialogCommand :
        ViewCommand<FeedbackMessageUnAuthView>(
            "showSuccessSendDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.showSuccessSendDialog()
        }
    }

    inner class DisableSpinnerCommand : ViewCommand<FeedbackMessageUnAuthView>(
        "disableSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.disableSpinner()
        }
    }

    inner class EnableSpinnerCommand : ViewCommand<FeedbackMessageUnAuthView>(
        "enableSpinner",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.enableSpinner()
        }
    }

    inner class SetSubjectsListCommand(val feedbackModels: List<FeedbackSubject>?) :
        ViewCommand<FeedbackMessageUnAuthView>(
            "setSubjectsList",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * The captured list reference is what is replayed, so the view receives the same list
         * object each time.
         */
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.setSubjectsList(feedbackModels)
        }
    }

    inner class UpdateViewCommand(val shopModel: ShopModel?) :
        ViewCommand<FeedbackMessageUnAuthView>(
            "updateView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FeedbackMessageUnAuthView) {
            mvpView.updateView(shopModel)
        }
    }
}
