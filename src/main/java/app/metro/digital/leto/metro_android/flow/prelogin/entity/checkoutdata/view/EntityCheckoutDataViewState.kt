/*
 * Sits between a presenter and its EntityCheckoutDataView instances, recording each call as a
 * command in viewCommands and forwarding it to every attached view. Each method builds a command
 * and passes it to beforeApply. It returns early when no view is attached, which leaves the
 * command queued. Otherwise it calls every view directly and then passes the command to
 * afterApply. The inner command classes hold the argument and a strategy, so a view that attaches
 * later can receive the same call through apply.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EntityCheckoutDataView$$State` : MvpViewState<EntityCheckoutDataView>(), EntityCheckoutDataView {

    override fun bindPhoneToViewCompanyContact(convertedPhone: String) {
        val bindPhoneToViewCompanyContact: ViewCommand<EntityCheckoutDataView> =
            BindPhoneToViewCompanyContactCommand(convertedPhone)

        // beforeApply runs before delivery so the AddToEndSingle strategy can remove an earlier
        // command with the same tag, keeping only the newest phone value queued.
        viewCommands.beforeApply(bindPhoneToViewCompanyContact)

        // With no view attached the method stops here; the command stays in viewCommands and is
        // applied when a view attaches.
        if (hasNotView()) return

        for (view in views) view.bindPhoneToViewCompanyContact(convertedPhone)

        // afterApply comes after delivery; for the OneExecution message commands this step removes
        // them from the queue, while phone commands stay for later views.
        viewCommands.afterApply(bindPhoneToViewCompanyContact)
    }

    override fun bindPhoneToViewPersonalContactInfo(convertedPhone: String) {
        val bindPhoneToViewPersonalContactInfo: ViewCommand<EntityCheckoutDataView> =
            BindPhoneToViewPersonalContactInfoCommand(convertedPhone)

        viewCommands.beforeApply(bindPhoneToViewPersonalContactInfo)

        if (hasNotView()) return

        for (view in views) view.bindPhoneToViewPersonalContactInfo(convertedPhone)

        viewCommands.afterApply(bindPhoneToViewPersonalContactInfo)
    }

    override fun showMessage(resId: Int) {
        val showMessage: ViewCommand<EntityCheckoutDataView> =
            ShowMessageCommand(resId)

        viewCommands.beforeApply(showMessage)

        if (hasNotView()) return

        for (view in views) view.showMessage(resId)

        viewCommands.afterApply(showMessage)
    }

    override fun showMessage(message: String) {
        val showMessage: ViewCommand<EntityCheckoutDataView> =
            ShowMessage1Command(message)

        viewCommands.beforeApply(showMessage)

        if (hasNotView()) return

        for (view in views) view.showMessage(message)

        viewCommands.afterApply(showMessage)
    }

    /**
     * Keeping convertedPhone as a field lets apply repeat the exact call on a view that attaches
     * after the original call was made.
     */
    inner class BindPhoneToViewPersonalContactInfoCommand(val convertedPhone: String) :
        ViewCommand<EntityCheckoutDataView>("bindPhoneToViewPersonalContactInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityCheckoutDataView) {
            mvpView.bindPhoneToViewPersonalContactInfo(convertedPhone)
        }
    }

    inner class BindPhoneToViewCompanyContactCommand(val convertedPhone: String) :
        ViewCommand<EntityCheckoutDataView>("bindPhoneToViewCompanyContact", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EntityCheckoutDataView) {
            mvpView.bindPhoneToViewCompanyContact(convertedPhone)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<EntityCheckoutDataView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntityCheckoutDataView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<EntityCheckoutDataView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EntityCheckoutDataView) {
            mvpView.showMessage(message)
        }
    }
}
