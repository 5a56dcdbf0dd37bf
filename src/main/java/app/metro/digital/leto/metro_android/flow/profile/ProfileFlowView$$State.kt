/*
 * Records and replays the commands that ProfileFlowView receives. Each method wraps its arguments
 * in a command object and hands it to viewCommands.beforeApply, so the command's strategy can
 * queue it. The method then calls every attached view and finishes with afterApply. A view that
 * attaches later receives the commands still queued. Spinner commands use AddToEndSingleStrategy,
 * which keeps only the latest of their kind. Navigation and message commands use
 * OneExecutionStateStrategy, which drops them once applied.
 */
package app.metro.digital.leto.metro_android.flow.profile

import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileFlowView$$State` : MvpViewState<ProfileFlowView>(), ProfileFlowView {
  override fun enableSpinner() {
    val command = EnableSpinnerCommand()
    viewCommands.beforeApply(command)

    // With no view attached, the method returns before afterApply. A OneExecution command
    // therefore stays queued, and the next view to attach runs it once.
    if (hasNotView()) return

    views.forEach { it.enableSpinner() }

    viewCommands.afterApply(command)
  }

  override fun disableSpinner() {
    val command = DisableSpinnerCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.disableSpinner() }

    viewCommands.afterApply(command)
  }

  override fun openProfileScreen() {
    val command = OpenProfileScreenCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openProfileScreen() }

    viewCommands.afterApply(command)
  }

  override fun openUnauthorizedProfileScreen() {
    val command = OpenUnauthorizedProfileScreenCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openUnauthorizedProfileScreen() }

    viewCommands.afterApply(command)
  }

  override fun openShippingMethodPicker(
    isNew: Boolean,
    args: MethodPickerArgs
  ) {
    val command = OpenShippingMethodPickerCommand(
      isNew, args
    )
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openShippingMethodPicker(isNew, args) }

    viewCommands.afterApply(command)
  }

  /**
   * Both showMessage overloads share the tag "showMessage" but use different command classes.
   * ShowMessageCommand carries a resource id, and ShowMessage1Command carries a String.
   */
  override fun showMessage(resId: Int) {
    val command = ShowMessageCommand(resId)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showMessage(resId) }

    viewCommands.afterApply(command)
  }

  override fun showMessage(message: String) {
    val command = ShowMessage1Command(message)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showMessage(message) }

    viewCommands.afterApply(command)
  }

  /**
   * Enable and disable are separate command kinds, so each keeps its own latest entry. Enable,
   * then disable, leaves the queue as Enable, Disable, and replay ends with the spinner off. A
   * later enable is moved to the end, giving Disable, Enable, and replay ends with it on.
   */
  inner class EnableSpinnerCommand : ViewCommand<ProfileFlowView>(
      "enableSpinner", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.enableSpinner()
    }
  }

  inner class DisableSpinnerCommand : ViewCommand<ProfileFlowView>(
      "disableSpinner", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.disableSpinner()
    }
  }

  inner class OpenProfileScreenCommand : ViewCommand<ProfileFlowView>(
      "openProfileScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.openProfileScreen()
    }
  }

  inner class OpenUnauthorizedProfileScreenCommand : ViewCommand<ProfileFlowView>(
      "openUnauthorizedProfileScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.openUnauthorizedProfileScreen()
    }
  }

  /**
   * The command captures isNew and args when it is created, so a queued replay passes the view the
   * same values as the original call.
   */
  inner class OpenShippingMethodPickerCommand(
    val isNew: Boolean,
    val args: MethodPickerArgs
  ) : ViewCommand<ProfileFlowView>(
    "openShippingMethodPicker", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.openShippingMethodPicker(isNew, args)
    }
  }

  inner class ShowMessageCommand(
    val resId: Int
  ) : ViewCommand<ProfileFlowView>(
    "showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.showMessage(resId)
    }
  }

  /**
   * The suffix 1 only tells this class apart from the resource-id variant.
   */
  inner class ShowMessage1Command(
    val message: String
  ) : ViewCommand<ProfileFlowView>(
    "showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProfileFlowView) {
      mvpView.showMessage(message)
    }
  }
}
