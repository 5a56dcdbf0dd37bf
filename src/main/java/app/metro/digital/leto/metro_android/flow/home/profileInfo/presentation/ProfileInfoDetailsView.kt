/*
 * Declares every call a presenter can make on the profile details screen, each tagged with a Moxy
 * state strategy that decides whether the call is kept and replayed to a view that attaches later.
 * Calls tagged AddToEndStrategy stay queued and run again, in order, each time a view attaches.
 * Calls tagged OneExecutionStateStrategy or @OneExecution run once; they wait in the queue only
 * while no view is attached. The view state class in this package implements the same interface
 * and holds that queue.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.LegalEntityInfo
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This interface-wide AddToEndSingleStrategy applies only to methods without their own annotation,
 * and every method declared below sets its own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileInfoDetailsView : BaseMvpView {

    @StateStrategyType(AddToEndStrategy::class)
    fun setupProfileInfo(profileInfo: Triple<ResultEmailConfirm, CardholderDto, ResultEmailLKInformation>)

    @StateStrategyType(AddToEndStrategy::class)
    fun setupLegalEntityInfo(legalEntityInfo: Pair<LegalEntityInfo, CustomerResponse>)

    /**
     * Every call is queued and replayed, so a true followed by a false reaches a newly attached
     * view in that order and leaves the flag false.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun toEnableSpinner(flag: Boolean)

    /**
     * With AddToEndStrategy this call is delivered again to each view that attaches while the
     * command is still queued.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun toRestartApp()

    @StateStrategyType(AddToEndStrategy::class)
    fun changeProfileInfoIndividual(profileInfoIndividual: Pair<ResultEmailLKInformation, CardholderDto>)

    @StateStrategyType(AddToEndStrategy::class)
    fun sendNewProfileInfo(responseCardholder: CardholderDto)

    @StateStrategyType(AddToEndStrategy::class)
    fun sendNewDataLegalEntity(responseCardholder: CardholderDto)

    /**
     * Run-once, so a view that attaches later sees this error at most once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showValidationError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialogWindow(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSendDataError()

    @StateStrategyType(AddToEndStrategy::class)
    fun openHotLineUnknownErrorWithCardGuestScreen()

    /**
     * The callback is stored in the queued command, so the same lambda is handed over again on
     * each replay; email may be null.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun openEmailEnterScreen(updateCallback: () -> Unit, email: String?)

    @StateStrategyType(AddToEndStrategy::class)
    fun openHotLineUnknownErrorScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPopupDialog(idStringRes: Int)

    @StateStrategyType(AddToEndStrategy::class)
    fun openSignUpErrorFragment(type: SignUpErrorFragmentType)

    @StateStrategyType(AddToEndStrategy::class)
    fun changeProfileInfoLegalEntity(profileInfo: Pair<ResultEmailLKInformation, CardholderDto>)

    @StateStrategyType(AddToEndStrategy::class)
    fun openSignUpSuccessFragment()

    /**
     * minutes and lang travel in one call, so a view that attaches later still receives both
     * together.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGenerateBlockMessage(minutes: Int, lang: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCardsEvent()

    /**
     * The Boolean and the nullable ResultEmailConfirm are packed into one Pair, so the whole
     * argument is stored in a single queued command.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun cancelChangeProfileInfoIndividual(resultEmailConfirm: Pair<Boolean, ResultEmailConfirm?>)

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    /**
     * Same as the String variant, for a string resource id.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }
}
