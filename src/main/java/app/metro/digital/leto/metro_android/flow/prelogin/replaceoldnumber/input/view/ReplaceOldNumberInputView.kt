/*
 * Declares what the old-number replacement presenter can tell its screen, with each method's
 * annotation choosing how the state queue keeps the call. @AddToEndSingle results persist and are
 * replayed to a re-attached view, while @OneExecution navigation and spinner calls run once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode

import kotlin.Triple
import kotlin.Unit

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ReplaceOldNumberInputView : BaseMvpView {
    @OneExecution
    fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState)

    @AddToEndSingle
    fun showResultCardInformation(
        result: Resource<ResultCardInformation>,
        lkStatus: Boolean
    )

    @OneExecution
    fun showResultNumberConfirmCode(result: Resource<Triple<ResultSendReplaceNumberConfirmCode, String, String>>)

    @AddToEndSingle
    fun showResultSendReplaceNumberConfirmCode(result: Resource<Triple<ResultSendCardHolder, String, String>>)

    @AddToEndSingle
    fun showResultSendReplaceNewNumberConfirmCode(result: Resource<ResultSendReplaceNumberConfirmCode>)

    @OneExecution
    fun openFavoriteStoreFragment()

    @AddToEndSingle
    fun showWrongCode()

    /**
     * The callback travels unchanged with the one-shot command to the view.
     */
    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openBirthDateEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit)

    @OneExecution
    fun toEnableSpinner(isEnable: Boolean)
}
