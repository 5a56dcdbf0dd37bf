/*
 * Declares what the invite-a-friend screen can be told and how each call is replayed. The
 * interface-level @AddToEndSingle is the default for methods without their own annotation. Setters
 * such as the rules text, spinner and user keep only their latest value. Each invitation outcome
 * message is delivered once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface BringAFriendView : BaseMvpView {

	@AddToEndSingle
	fun setRulesText(termsText: String)

	@AddToEndSingle
	fun showSpinner(isShowSpinner: Boolean)

	@OneExecution
	fun showBringLimit()

	@OneExecution
	fun showAlreadyClient()

	@OneExecution
	fun showAlreadyInvited()

	@OneExecution
	fun showAlreadyInvitedBySomeone()

	@OneExecution
	fun showBringSuccess()

	@AddToEndSingle
	fun setUser(userEntity: UserEntity)
}
