/*
 * Empty Moxy presenter for ReplaceOldNumberFragment; it adds nothing to MvpPresenter's own
 * behaviour.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

@InjectViewState
class ReplaceOldNumberPresenter : MvpPresenter<MvpView>()
