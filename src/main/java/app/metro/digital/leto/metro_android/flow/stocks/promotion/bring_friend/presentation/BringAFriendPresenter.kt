/*
 * Feeds the bring-a-friend view with the signed-in user and the promotion rules text. When the
 * first view attaches, the presenter subscribes to the user stream, and each emission goes to
 * setUser. getBringAFriendTermInfo, which the fragment calls from onViewCreated, loads the
 * promotion info and passes on only its rules text. Both subscriptions send errors to the shared
 * default error consumer and are added to disposables.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

import moxy.InjectViewState

import unnamed.AppSchedulers
import unnamed.BringAFriendInfo
import unnamed.BringAFriendView
import unnamed.NotificationPermissionFlows
import unnamed.SchedulerProvider
import unnamed.UiSchedulers
import unnamed.startWithValue

@InjectViewState
class BringAFriendPresenter(
    private val schedulers: SchedulerProvider,
    private val bringAFriendRepository: NotificationPermissionFlows,
    private val getUserUseCase: UserInteractor
) : BaseMvpPresenter<BringAFriendView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Started once per presenter lifetime. Emits the stored user, then every later user update.
        val userSubscription = getUserUseCase.observeUserEntity()
            .t(schedulers.ui())
            .subscribe(
                viewState::setUser,
                RxThrowable.defaultErrorConsumer(errorHandler()),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        // Stored with the presenter's other subscriptions in disposables.
        disposables.add(userSubscription)
    }

    /**
     * Every call starts a new subscription, so a recreated fragment view fetches the rules again.
     */
    fun getBringAFriendTermInfo() {
        val termSubscription = bringAFriendRepository.getBringAFriendInfo()
            .k(AppSchedulers.io)
            .g(UiSchedulers.mainThread())
            .subscribe(
                ::setRulesText,
                RxThrowable.defaultErrorConsumer(errorHandler())
            )
        disposables.add(termSubscription)
    }

    /**
     * Only rulesText is passed to the view; the other fields of the info are not used here.
     */
    private fun setRulesText(info: BringAFriendInfo) {
        viewState.updateRulesText(info.rulesText)
    }
}
