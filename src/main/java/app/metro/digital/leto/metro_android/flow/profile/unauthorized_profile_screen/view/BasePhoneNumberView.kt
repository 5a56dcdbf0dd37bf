/*
 * Declares the screen contract a presenter drives through Moxy. The annotation on each method
 * picks how the generated view state queues the call and replays it to a view that attaches later.
 * Spinner state and card-information results are kept as the latest value, while navigation, input
 * screens and messages are delivered once. The two showMessage overrides exist only to attach the
 * one-shot strategy, and their bodies keep the BaseMvpView behaviour.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.net.Uri
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Default strategy for any method that has no annotation of its own; every method below declares
 * one explicitly, so this default is not what decides their queuing.
 */
@AddToEndSingle
interface BasePhoneNumberView : BaseMvpView {
    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @OneExecution
    fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState)

    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openBirthDateEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit)

    @OneExecution
    fun showIncompleteCardholderInfoState()

    @OneExecution
    fun showFavoriteStoreFragment()

    @OneExecution
    fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation)

    @AddToEndSingle
    fun showResultCardInformation(result: Resource<out ResultCardInformation>, lkStatus: Boolean)

    @OneExecution
    fun openFavoriteStoreFragment(onSuccessAction: Int)

    @OneExecution
    fun openAlcoclub(uri: Uri)

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
