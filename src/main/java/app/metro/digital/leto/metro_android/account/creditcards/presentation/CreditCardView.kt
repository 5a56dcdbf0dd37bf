/*
 * Declares the commands a credit card presenter can send to its view, each with a Moxy strategy.
 * AddToEndSingle keeps only the latest call of that command for replay to a view that attaches
 * later, while OneExecution delivers a call once and then drops it.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CreditCardView : BaseMvpView {

    @AddToEndSingle
    fun onCreditCardsInfo(creditCards: List<CreditCardBonuses>)

    @OneExecution
    fun onError()

    @OneExecution
    fun somethingWentWrong()

    @OneExecution
    fun showUserInfoWidgets(isB2b: Boolean)

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun toRestartApp()

    @OneExecution
    fun openProfileInfoDetail(isClicked: Boolean)

    @OneExecution
    fun toggleCardsInfoVisibility(isVisible: Boolean)

    /**
     * Because of AddToEndSingle, a reattached view scrolls to the last requested card again.
     */
    @AddToEndSingle
    fun scrollToItem(creditCardWithBonuses: CreditCardBonuses)

    @OneExecution
    fun updateProfileMenuState()
}
