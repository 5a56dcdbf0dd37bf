package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SignUpSuccessView : BaseMvpView {

	@AddToEndSingle
	fun toEnableSpinner(isEnable: Boolean)

	/**
	 * Has no annotation of its own, so the interface-level AddToEndSingle applies and the call is
	 * replayed on reattach.
	 */
	fun openProfileScreen()

	@OneExecution
	fun openFavoriteStoreFragment()

	@OneExecution
	fun toBack()

	@OneExecution
	fun showNavigation()
}
