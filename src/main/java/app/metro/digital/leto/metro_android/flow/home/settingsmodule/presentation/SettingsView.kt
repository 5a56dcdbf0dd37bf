/*
 * Declares the calls a presenter makes on the settings screen: opening the name, email, birth
 * date, hotline and welcome screens, one-off messages and events, and state updates for user data,
 * email status, address, spinner and the legal entity list. Each method's Moxy strategy annotation
 * decides whether a call is kept and replayed to a view that attaches later, or runs only once.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.SingleState

/**
 * Default strategy for methods without their own annotation; every method declared here carries
 * one.
 */
@AddToEndSingle
interface SettingsView : BaseMvpView {


    @OneExecution
    fun openHotLineScreen(state: HotLineFragmentState)

    @AddToEndSingle
    fun updateView(userEntity: UserEntity)

    @OneExecution
    fun openHotLineUnknownErrorScreen()

    @AddToEndSingle
    fun updateVisibleEmailConfirmView(userState: Pair<Boolean, UserEntity>)

    @AddToEndSingle
    fun updateSubscribeCheckBox()

    /**
     * SingleState clears every saved command before keeping this one, so a reattached view replays
     * this call alone.
     */
    @SingleState
    fun emptyMethodForMoxyStrategy()

    @OneExecution
    fun showGenerateBlockMessage(minutes: Int, lang: String)

    @OneExecution
    fun showIncompleteCardholderInfoState()

    @OneExecution
    fun openNameEnterScreen(type: RefilligType)

    @OneExecution
    fun openEmailEnterScreen(type: RefilligType)

    @OneExecution
    fun openBirthDateEnterScreen(type: RefilligType)

    @OneExecution
    fun openNameEnterScreenPreRegistration()

    @OneExecution
    fun openEmailEnterScreenPreRegistration()

    @OneExecution
    fun openBirthDateEnterScreenPreRegistration()

    @OneExecution
    fun openWelcome()

    @OneExecution
    fun toRestartApp()

    @AddToEndSingle
    fun toEnableSpinner(flag: Boolean)

    @AddToEndSingle
    fun setEmailLKState(lkStatus: Boolean?)

    @OneExecution
    fun sendEvent(eventHeader: Int, eventText: String = "", result: String = "", processId: Long)

    @AddToEndSingle
    fun showUserAddress(shippingMethod: Int, address: String)

    @OneExecution
    fun openMnogoruFragment()

    @AddToEndSingle
    fun showLegalEntities(legalEntities: List<Selectable<LegalEntityItem>>)

    @AddToEndSingle
    fun initLegalEntityAdapter()

    @AddToEndSingle
    fun updateUserInfo(isRefresh: Boolean)

    @OneExecution
    fun showApplyMessage(langInfo: Pair<Int, String>)

    /**
     * Overridden to pin one-time delivery; the body defers to the BaseMvpView default.
     */
    @OneExecution
    override fun showMessage(resId: Int) = super.showMessage(resId)

    @OneExecution
    override fun showMessage(message: String) = super.showMessage(message)

}
