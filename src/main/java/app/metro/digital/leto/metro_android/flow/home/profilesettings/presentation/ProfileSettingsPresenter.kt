/*
 * Links the profile-settings screen's subscription toggles to user storage and to a GalveNor
 * profile event. Input arrives through public PublishSubjects. refreshRequests starts a fetch of
 * the phone and email statuses; the result sets the checkboxes and is stored through
 * subscribeChangesSubject. The toggle subjects save statuses for an authorized user, and a
 * successful save shows a message and fires a refresh. Every chain is built in onFirstViewAttach,
 * so values pushed into the subjects before then are lost.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.home.profilesettings.model.ProfileSettingsMapper
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.Subscriptions
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState

@InjectViewState
class ProfileSettingsPresenter(
    val userInteractor: UserInteractor,
    val authorizationInteractor: AuthorizationInteractor,
    val settingsInteractor: SettingsInteractor,
    val galveNorInteractor: GalveNorInteractor,
    val profileSettingsMapper: ProfileSettingsMapper
) : BaseMvpPresenter<ProfileSettingsView>() {

    /**
     * Each emission starts one fetch of both statuses; the refresh chain below feeds it.
     */
    val phoneAndEmailStatusRequests: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each value is a new phone toggle state to save; it also feeds profileInfo as a Subscriptions
     * with only the mobile flag set.
     */
    val phoneSubStatusSubject: PublishSubject<Boolean> = PublishSubject.create()
    val emailSubStatusSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The Pair is (phone, email), which is the order the save chain destructures it in.
     */
    val subscribeStatusSubject: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()
    val refreshRequests: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The Pair is (email, mobile), the reverse of subscribeStatusSubject's order.
     */
    val subscribeChangesSubject: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // share() lets the chains below draw on one isAuthorized source. withLatestFrom drops any
        // event that arrives before that source has emitted.
        val authFlow = authorizationInteractor.isAuthorized().toFlowable().share()

        // on refresh, request the subscription statuses for an authorized user. The subjects are
        // subscribed to here, at once: the screen asks for its statuses as soon as it resumes, and a
        // subscription made later on another thread would miss that request.
        refreshRequests.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(authFlow)
            .filter { it.second }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { phoneAndEmailStatusRequests.onNext(Unit) },
                RxThrowable.errorConsumer(logger)
            )
            .autoDisposable()

        phoneAndEmailStatusRequests.toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle {
                // switchMapSingle cancels an earlier request when a newer one arrives, so only
                // the result of the latest request is delivered.
                userInteractor.getPhoneAndEmailSubStatus().subscribeOn(schedulers.io)
            }
            .observeOn(schedulers.mainThread)
            .subscribe(::setPhoneAndEmailSubStatus, ::setPhoneAndEmailSubStatusByError)
            .autoDisposable()

        // store the received email / mobile statuses
        subscribeChangesSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(userInteractor::setEmailAndMobileSubscribeStatus)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ }, RxThrowable.errorConsumer(logger))
            .addTo(compositeDisposable)

        // Saves only while authorized. flatMapSingle runs saves side by side, so quick toggles can
        // finish out of order.
        phoneSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(authFlow)
            .filter(Pair<Boolean, Boolean>::second)
            .map(Pair<Boolean, Boolean>::first)
            .flatMapSingle(userInteractor::setPhoneSubStatus)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // Same as the phone chain, for the email flag.
        emailSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(authFlow)
            .filter(Pair<Boolean, Boolean>::second)
            .map(Pair<Boolean, Boolean>::first)
            .flatMapSingle(userInteractor::setEmailSubStatus)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // Example: (true, false) while authorized becomes Triple(true, false, true). It passes the
        // filter, then phone is saved as true and email as false.
        subscribeStatusSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(authFlow)
            .map { (status, isAuthorized) ->
                Triple(status.first, status.second, isAuthorized)
            }
            .filter(Triple<Boolean, Boolean, Boolean>::third)
            .flatMapSingle { (isPhoneSub, isEmailSub, _) ->
                // Saved with the two declared calls: the e-mail status follows a saved phone status.
                userInteractor.setPhoneSubStatus(isPhoneSub).flatMap {
                    // A WrongUserId or UnknownError from the phone save is passed on, and the
                    // email save is skipped. So Success reaches the subscriber only when both
                    // saves succeed.
                    if (it is ResultPhoneAndEmailSubStatus.Success) userInteractor.setEmailSubStatus(isEmailSub)
                    else Single.just(it)
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::showMessageSaveSubscription, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // profile data for the GalveNor profile event
        val profileInfo = Flowable.combineLatest(
            userInteractor.getFamilyShopIdSingle().toFlowable(),
            userInteractor.getUserModel().unwrapOptional(),
            Flowable.merge(
                emailSubStatusSubject.toFlowable(BackpressureStrategy.LATEST).map {
                    // combineLatest emits nothing until each source has a value, so no profile is
                    // built before the first toggle. Here only the email flag is set, and the
                    // mobile flag keeps the constructor default.
                    Subscriptions(isEmailSubscribed = it)
                },
                phoneSubStatusSubject.toFlowable(BackpressureStrategy.LATEST).map {
                    // Only the mobile flag is set here; a later email toggle replaces this whole
                    // Subscriptions, not just one flag.
                    Subscriptions(isMobileSubscribed = it)
                },
                subscribeStatusSubject.toFlowable(BackpressureStrategy.LATEST).map { (isPhoneSub, isEmailSub) ->
                    Subscriptions(isPhoneSub, isEmailSub)
                }
            ),
            ProfileInfoCombiner<Int, UserEntity, Subscriptions, EditProfileUserGalveNor>(GalveNorMapper)
        )

        // Pairs each new profile with the latest auth ticket and sends it. A ticket is fetched for
        // each true authorization value, and nothing is sent until one ticket and one profile
        // exist.
        Flowables.combineLatest(
            authFlow.filter { it }.flatMapSingle {
                galveNorInteractor.getAuthTicket()
            },
            profileInfo
        ).subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.errorConsumer(logger),
                onNext = { profile: Pair<GalveNorTicket, EditProfileUserGalveNor> -> galveNorInteractor.sendProfileUserEvent(profile) }
            )
            .autoDisposable()
    }

    /**
     * On Success, sets the checkboxes and stores the same flags. Example: notifyByMobile=true and
     * notifyByEmail=false give updateSubscribeCheckBox(true, false) but store Pair(false, true).
     * On failure, the checkboxes are left unchanged.
     */
    private fun setPhoneAndEmailSubStatus(result: ResultPhoneAndEmailSubStatus) {
        when (result) {
            is ResultPhoneAndEmailSubStatus.Success -> {
                viewState.updateSubscribeCheckBox(result.notifyByMobile, result.notifyByEmail)
                // The order is email first, as subscribeChangesSubject expects.
                subscribeChangesSubject.onNext(Pair(result.notifyByEmail, result.notifyByMobile))
            }
            ResultPhoneAndEmailSubStatus.WrongUserId, ResultPhoneAndEmailSubStatus.UnknownError -> {
                // WrongUserId and UnknownError both store (false, false), so stored flags never keep an
                // earlier value after a failed fetch.
                subscribeChangesSubject.onNext(Pair(false, false))
            }
        }
    }

    /**
     * A fetch error is only logged, so the checkboxes and stored flags keep their earlier values.
     */
    private fun setPhoneAndEmailSubStatusByError(error: Throwable) {
        RxThrowable.errorConsumer(logger).invoke(error)
    }

    /**
     * Only Success gives feedback. WrongUserId and UnknownError results of a save are dropped silently.
     */
    private fun showMessageSaveSubscription(result: ResultPhoneAndEmailSubStatus) {
        when (result) {
            is ResultPhoneAndEmailSubStatus.Success -> {
                viewState.showMessage(R.string.subscriptions_success_message)
                // The refresh reloads the statuses, so the checkboxes and stored flags reflect
                // what was just saved.
                refreshRequests.onNext(Unit)
            }
            ResultPhoneAndEmailSubStatus.WrongUserId, ResultPhoneAndEmailSubStatus.UnknownError -> {}
        }
    }
}
