/*
 * Declares the calls that can be made on the individual card screen: opening follow-up entry
 * screens, showing results and state, toggling a spinner and showing messages. Each method's
 * annotation picks how its call is kept for views that attach later. AddToEndSingle keeps the
 * latest call for redisplay, while OneExecution delivers a call once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This interface-level AddToEndSingle is the default strategy, but every method declared here
 * carries its own annotation, so none of them relies on it.
 */
@AddToEndSingle
interface IndividualCardView : BaseMvpView {
    @OneExecution
    fun openBirthDateEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit)

    @AddToEndSingle
    fun showIncompleteCardholderInfoState()

    @AddToEndSingle
    fun showErrorCardNotExist()

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @OneExecution
    fun showFavoriteStoreFragment()

    @AddToEndSingle
    fun showNavigation()

    @AddToEndSingle
    fun showSignUpIndividual()

    @OneExecution
    fun showResultSendCardHolder(result: Resource<ResultSendCardHolder?>?, card: String?)

    @AddToEndSingle
    fun showResultCardInformation(result: Resource<ResultCardInformation?>?, lkStatus: Boolean)

    /**
     * Overridden only to call the base version, which lets this interface mark the call as
     * OneExecution so that a shown message is not shown again to a reattached view.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    /**
     * Marked OneExecution for the same reason as the resource overload, so a text message also
     * reaches a view once.
     */
    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit)


    /**
     * OneExecution keeps this screen from being opened a second time when a view reattaches.
     */
    @OneExecution
    fun openReplaceOldNumberScreen(cardNumberValue: String, publicPhone: String)


    /**
     * AddToEndSingle keeps only the newest number for a view that attaches later.
     */
    @AddToEndSingle
    fun setNumberCard(numberCard: String)


    @OneExecution
    fun openHotLineScreen(fragmentState: HotLineFragmentState)


}
