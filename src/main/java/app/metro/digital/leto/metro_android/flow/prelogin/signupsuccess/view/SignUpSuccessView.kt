/*
 * Declares the sign-up success screen's commands. Spinner state is AddToEndSingle, so a reattached
 * view gets the latest value again, while each navigation command runs once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SignUpSuccessView : BaseMvpView {

	@AddToEndSingle
	fun toEnableSpinner(isEnable: Boolean)

	/**
	 * Runs once, so the call is not replayed on reattach.
	 */
	@OneExecution
	fun openProfileScreen()

	@OneExecution
	fun openFavoriteStoreFragment()

	@OneExecution
	fun toBack()

	@OneExecution
	fun showNavigation()
}
