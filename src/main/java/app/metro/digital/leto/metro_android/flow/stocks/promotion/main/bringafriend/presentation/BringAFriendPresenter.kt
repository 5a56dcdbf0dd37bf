/*
 * Drives the invite-a-friend screen through BringAFriendView's viewState. On first attach it loads
 * the current user into the view. On request it sends an invitation or fetches the terms text
 * through the repository, subscribing on the computation or io scheduler and observing on the main
 * thread. Every chain is registered with autoDisposable, and its errors are logged through
 * RxThrowable.printStackTrace. An invitation result becomes one of five view messages, and the
 * spinner is hidden afterwards.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepository
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BringAFriendPresenter(
	private val bringAFriendRepository: BringAFriendRepository,
	private val userDataInteractor: UserInteractor
) : BaseMvpPresenter<BringAFriendView>() {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// The user model is unwrapped before reaching setUser, which takes a non-null UserEntity.
		// Nothing in this chain switches threads before observeOn.
		autoDisposable(userDataInteractor.getUserModel()
			.unwrapOptional()
			.observeOn(schedulers.mainThread)
			.subscribe(viewState::setUser, RxThrowable.printStackTrace(logger)))
	}

	/**
	 * The spinner is hidden on both paths: showBringAFriendState hides it after a result, and
	 * doOnError hides it before the error reaches the logging consumer. The Disposable is returned
	 * so a caller can cancel the request.
	 */
	fun inviteFriend(agentPhone: String, userCard: String, invitedPhone: String): Disposable {
		return autoDisposable(
			bringAFriendRepository.inviteFriend(agentPhone, userCard, invitedPhone)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError { viewState.showSpinner(false) }
				.subscribe(::showBringAFriendState, RxThrowable.printStackTrace(logger))
		)
	}

	/**
	 * Returns the view state only because apply does; callers ignore it. A result matching none of
	 * the five branches shows no message, but the spinner is still hidden.
	 */
	private fun showBringAFriendState(it: ResultInviteFriend): BringAFriendView =
		viewState.apply {
			when {
				it == ResultInviteFriend.Limit -> showBringLimit()
				it == ResultInviteFriend.MetroCustomer -> showAlreadyClient()
				it == ResultInviteFriend.AlreadyExist -> showAlreadyInvited()
				it == ResultInviteFriend.AlreadyExistInDB -> showAlreadyInvitedBySomeone()
				it == ResultInviteFriend.SmsSent -> showBringSuccess()
			}
			showSpinner(false)
		}


	fun getBringAFriendTermInfo() = autoDisposable(
		bringAFriendRepository.getBringAFriendContent()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(::setRulesText, RxThrowable.printStackTrace(logger))
	)

	/**
	 * If the content or its termsText is null, the view's rules text is left as it was.
	 */
	private fun setRulesText(bringAFriendContent: ContentBringAFriend?) =
		bringAFriendContent?.termsText?.let { viewState.setRulesText(it) }

}
