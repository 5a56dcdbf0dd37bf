/*
 * Declares the navigation and spinner calls that a presenter can make on the select-card view,
 * with each call's replay strategy chosen by annotation.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The interface-level AddToEndSingle is the default for members without their own annotation.
 * Every method declared here overrides it with OneExecution except enableSpinner, which restates
 * it.
 */
@AddToEndSingle
interface SingleSelectCardView : BaseMvpView {
    @OneExecution
    fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState)

    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openBirthDateEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit)

    @OneExecution
    fun openScreenAddData()

    @AddToEndSingle
    fun enableSpinner(isEnable: Boolean)

    @OneExecution
    fun showNavigation()

    @OneExecution
    fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int)
}
