/*
 * Declares the commands shared by pre-login views; each is marked OneExecution, so the view state
 * delivers it once and does not replay it to a view that reattaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import android.net.Uri

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.OneExecution

interface BasePreLoginView : BaseMvpView {

	@OneExecution
	fun enableSpinner(isEnable: Boolean)

	@OneExecution
	fun openFavoriteStoreFragment(onSuccessAction: Int)

	@OneExecution
	fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation)

	@OneExecution
	fun openAlcoclub(uri: Uri)
}
