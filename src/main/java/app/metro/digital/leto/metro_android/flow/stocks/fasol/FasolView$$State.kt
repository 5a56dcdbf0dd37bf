/*
 * Records each call made on a FasolView as a Moxy ViewCommand and passes it on to every view
 * attached at that moment, so a view that attaches later can be brought to the same state. Each
 * interface method builds its matching inner command and hands it to viewCommands before touching
 * any view. It then calls the same method on each attached view and finally reports the command
 * with afterApply. The queue in the MvpViewState base is shared by all methods, and each command's
 * strategy decides what stays in it for replay: most use AddToEndSingleStrategy, while the two
 * showMessage overloads use OneExecutionStateStrategy. On replay, a command's apply repeats the
 * original call with its stored argument.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.home.map.AddressSuggestModel
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements FasolView itself, so callers use it exactly like the view while it decides whether
 * the call reaches a view now or only later from the queue.
 */
class `FasolView$$State` : MvpViewState<FasolView>(), FasolView {
    override fun setServiceData(serviceData: GetServiceDataResponse) {
        val command = SetServiceDataCommand(serviceData)
        // beforeApply must run first so the command is queued even when no view is attached; under
        // AddToEndSingleStrategy it also drops an earlier queued command of the same class, so
        // only the newest service data is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the command stays queued
        // and runs when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.setServiceData(serviceData)
        }
        // afterApply lets the command's strategy act once the views have run it; for the
        // OneExecutionStateStrategy commands further down, this is where they leave the queue.
        viewCommands.afterApply(command)
    }

    override fun showMessageError(errorType: ValidationErrors) {
        val command = ShowMessageErrorCommand(errorType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessageError(errorType)
        }
        viewCommands.afterApply(command)
    }

    override fun successFormRequestResult() {
        val command = SuccessFormRequestResultCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successFormRequestResult()
        }
        viewCommands.afterApply(command)
    }

    override fun successGetServiceData() {
        val command = SuccessGetServiceDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.successGetServiceData()
        }
        viewCommands.afterApply(command)
    }

    override fun failGetServiceData() {
        val command = FailGetServiceDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.failGetServiceData()
        }
        viewCommands.afterApply(command)
    }

    override fun startSendForm() {
        val command = StartSendFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startSendForm()
        }
        viewCommands.afterApply(command)
    }

    override fun finishSendForm() {
        val command = FinishSendFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.finishSendForm()
        }
        viewCommands.afterApply(command)
    }

    override fun clearAddress() {
        val command = ClearAddressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.clearAddress()
        }
        viewCommands.afterApply(command)
    }

    override fun showAddressesList(items: List<AddressSuggestModel>) {
        val command = ShowAddressesListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAddressesList(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Optional is stored as given, so an empty Optional is replayed as empty, and views must
     * handle both cases in initFieldsInfo.
     */
    override fun initFieldsInfo(userEntityOptional: Optional<UserEntity>) {
        val command = InitFieldsInfoCommand(userEntityOptional)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.initFieldsInfo(userEntityOptional)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag "showMessage" but build different command classes.
     * Under OneExecutionStateStrategy a message reaches the attached views once and is then
     * removed. A message sent while no view is attached waits in the queue until one attaches.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the String overload of showMessage; the resource-id overload uses ShowMessageCommand
     * below.
     */
    inner class ShowMessage1Command internal constructor(val message: String) :
        ViewCommand<FasolView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<FasolView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * From here down each command class keeps at most one queued instance under
     * AddToEndSingleStrategy. Replay therefore restores only the latest call of each method, in
     * the order those latest calls were made.
     */
    inner class InitFieldsInfoCommand internal constructor(val userEntityOptional: Optional<UserEntity>) :
        ViewCommand<FasolView>("initFieldsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.initFieldsInfo(userEntityOptional)
        }
    }

    inner class ShowErrorCommand internal constructor(val error: String) :
        ViewCommand<FasolView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.showError(error)
        }
    }

    inner class ShowAddressesListCommand internal constructor(val items: List<AddressSuggestModel>) :
        ViewCommand<FasolView>("showAddressesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.showAddressesList(items)
        }
    }

    /**
     * Commands without arguments replay purely as a repeated call, with nothing stored.
     */
    inner class ClearAddressCommand internal constructor() :
        ViewCommand<FasolView>("clearAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.clearAddress()
        }
    }

    inner class FinishSendFormCommand internal constructor() :
        ViewCommand<FasolView>("finishSendForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.finishSendForm()
        }
    }

    /**
     * Start and finish are separate classes, so both can sit in the queue together. After
     * startSendForm then finishSendForm, a replay calls them in that order. A later startSendForm
     * moves its command to the end, so the replay then ends with startSendForm.
     */
    inner class StartSendFormCommand internal constructor() :
        ViewCommand<FasolView>("startSendForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.startSendForm()
        }
    }

    inner class FailGetServiceDataCommand internal constructor() :
        ViewCommand<FasolView>("failGetServiceData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.failGetServiceData()
        }
    }

    inner class SuccessGetServiceDataCommand internal constructor() :
        ViewCommand<FasolView>("successGetServiceData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.successGetServiceData()
        }
    }

    /**
     * Same AddToEndSingleStrategy as the others; the constructor call is only spread over several
     * lines.
     */
    inner class SuccessFormRequestResultCommand internal constructor() :
        ViewCommand<FasolView>(
            "successFormRequestResult",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FasolView) {
            mvpView.successFormRequestResult()
        }
    }

    inner class ShowMessageErrorCommand internal constructor(val errorType: ValidationErrors) :
        ViewCommand<FasolView>("showMessageError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.showMessageError(errorType)
        }
    }

    inner class SetServiceDataCommand internal constructor(val serviceData: GetServiceDataResponse) :
        ViewCommand<FasolView>("setServiceData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FasolView) {
            mvpView.setServiceData(serviceData)
        }
    }
}
