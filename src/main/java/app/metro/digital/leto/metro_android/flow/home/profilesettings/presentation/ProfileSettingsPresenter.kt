package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.Subscriptions
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import disposables.addTo
import extensions.refCountShare
import extensions.toLatestFlowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.a
import io.reactivex.rxkotlin.subscribeBy
import mapper.MindBoxMapper
import moxy.InjectViewState
import subjects.EventSubject
import view.ProfileSettingsView

@InjectViewState
class ProfileSettingsPresenter(
    val userInteractor: UserInteractor,
    val authorizationInteractor: AuthorizationInteractor,
    val galveNorInteractor: GalveNorInteractor,
    val galveNorMapper: MindBoxMapper
) : BaseMvpPresenter<ProfileSettingsView>() {

    val phoneAndEmailStatusRequests: EventSubject<Unit> = EventSubject.create()

    val phoneSubStatusSubject: EventSubject<Boolean> = EventSubject.create()
    val emailSubStatusSubject: EventSubject<Boolean> = EventSubject.create()

    val subscribeStatusSubject: EventSubject<Pair<Boolean, Boolean>> = EventSubject.create()
    val refreshRequests: EventSubject<Unit> = EventSubject.create()

    val subscribeChangesSubject: EventSubject<Pair<Boolean, Boolean>> = EventSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // One authorization flow is reused by every chain below, so each of them gates on the same
        // result.
        val authFlow = authorizationInteractor.repository.isAuthorized().toFlowable().refCountShare()

        // on refresh, request the subscription statuses for an authorized user
        disposeOnDestroy(
            refreshRequests.toFlowable(BackpressureStrategy.LATEST)
                .a(authFlow)
                .doOnNext {
                    // This runs before the authorization filter, so the loader is hidden even when
                    // the user is not authorized.
                    viewState.hideLoading()
                }
                .filter { it.second }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                    { phoneAndEmailStatusRequests.onNext(Unit) },
                    RxThrowable.errorConsumer(errorHandler())
                )
        )

        disposeOnDestroy(
            phoneAndEmailStatusRequests.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle {
                    // flatMapSingle lets overlapping requests run at the same time, and their
                    // results arrive in completion order, not request order.
                    userInteractor.getPhoneAndEmailSubStatus()
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::setPhoneAndEmailSubStatus, ::setPhoneAndEmailSubStatusByError)
        )

        // store the received email / mobile statuses
        subscribeChangesSubject.toFlowable(BackpressureStrategy.LATEST)
            .r(userInteractor::setEmailAndMobileSubscribeStatus)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({ }, RxThrowable.errorConsumer(errorHandler()))
            .addTo(compositeDisposable)

        // Only authorized users' changes are saved. The pair holds the new status first and the
        // authorization flag second.
        disposeOnDestroy(
            phoneSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .a(authFlow)
                .filter(Pair<Boolean, Boolean>::second)
                .map(Pair<Boolean, Boolean>::first)
                .flatMapSingle(userInteractor::setPhoneSubStatus)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(errorHandler()))
        )

        disposeOnDestroy(
            emailSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .a(authFlow)
                .filter(Pair<Boolean, Boolean>::second)
                .map(Pair<Boolean, Boolean>::first)
                .flatMapSingle(userInteractor::setEmailSubStatus)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(errorHandler()))
        )

        // The pair is flattened so the authorization flag can be filtered on and then dropped.
        disposeOnDestroy(
            subscribeStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .a(authFlow)
                .map { (status, isAuthorized) ->
                    Triple(status.first, status.second, isAuthorized)
                }
                .filter(Triple<Boolean, Boolean, Boolean>::third)
                .flatMapSingle { (isPhoneSub, isEmailSub, _) ->
                    userInteractor.setPhoneAndEmailSubStatus(isPhoneSub, isEmailSub)
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(errorHandler()))
        )

        // profile data for the GalveNor profile event
        val profileInfo = Flowable.combineLatest(
            userInteractor.balanceRepository.getBalance().toFlowable(),
            userInteractor.observeUser().toLatestFlowable(),
            Flowable.merge(
                emailSubStatusSubject.toFlowable(BackpressureStrategy.LATEST).flatMapSingle {
                    userInteractor.getEmailSubscriptions(it)
                },
                phoneSubStatusSubject.toFlowable(BackpressureStrategy.LATEST).flatMapSingle {
                    userInteractor.getPhoneSubscriptions(it)
                },
                subscribeStatusSubject.toFlowable(BackpressureStrategy.LATEST).map { (isPhoneSub, isEmailSub) ->
                    Subscriptions(isPhoneSub, isEmailSub)
                }
            ).n(),
            ProfileInfoCombiner<Int, UserEntity, Subscriptions, EditProfileUserGalveNor>(galveNorMapper)
        )

        // Emits only after the user is authorized and profileInfo has produced a value. After that
        // it emits again whenever either source changes.
        disposeOnDestroy(
            Flowables.combineLatest(
                authFlow.filter { it }.flatMapSingle {
                    userInteractor.getPhoneAndEmailSubStatus()
                },
                profileInfo
            ).subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(errorHandler()),
                    onNext = galveNorInteractor::sendProfileSubscriptionsEvent
                )
        )
    }

    /**
     * Shows the fetched statuses and stores them.
     */
    private fun setPhoneAndEmailSubStatus(result: ResultPhoneAndEmailSubStatus) {
        when (result) {
            is ResultPhoneAndEmailSubStatus.Success -> {
                viewState.showSubscriptionStatus(result.isPhoneSubscribed, result.isEmailSubscribed)
                // This pair is email first, then phone, while the view call above takes phone
                // first.
                subscribeChangesSubject.onNext(Pair(result.isEmailSubscribed, result.isPhoneSubscribed))
            }
            is ResultPhoneAndEmailSubStatus.Loading, is ResultPhoneAndEmailSubStatus.Error -> {
                // Loading and Error both store (false, false), so stored flags never keep an
                // earlier value after a failed fetch.
                subscribeChangesSubject.onNext(Pair(false, false))
            }
        }
    }

    /**
     * Errors from the status fetch go to the shared error handler. This ends the status-request
     * subscription.
     */
    private fun setPhoneAndEmailSubStatusByError(error: Throwable) {
        RxThrowable.errorConsumer(errorHandler()).invoke(error)
    }

    /**
     * Only Success gives feedback. Loading and Error results of a save are dropped silently.
     */
    private fun showMessageSaveSubscription(result: ResultPhoneAndEmailSubStatus) {
        when (result) {
            is ResultPhoneAndEmailSubStatus.Success -> {
                // This passes a success text through the view's error-message channel.
                viewState.showErrorMessage(R.string.subscriptions_success_message)
                viewState.hideLoading()
                viewState.showSuccess()
                // Starts the refresh chain. For an authorized user this fetches the statuses again
                // and stores them, so the screen shows what was actually saved.
                refreshRequests.onNext(Unit)
            }
            is ResultPhoneAndEmailSubStatus.Loading, is ResultPhoneAndEmailSubStatus.Error -> {}
        }
    }
}
