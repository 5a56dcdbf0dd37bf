package app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisMapper
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.respository.MnogoruRepository
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileView
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository.BringAFriendRepository
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.retrofit.services.FasolInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

/**
 * The signed-in profile screen: the menu (with the e-mail alert, Mnogo.ru and Metropolis entries),
 * the Fasol, bring-a-friend and price-guarantee banners, and the focused card. The cards themselves
 * and the bonuses bar are the child fragments' presenters.
 */
class ProfilePresenter(
    val fasolInteractor: FasolInteractor,
    val userInteractor: UserInteractor,
    val creditCardInteractor: CreditCardInteractor,
    val metropolisInteractor: MetropolisInteractor,
    val metropolisMapper: MetropolisMapper,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val mnogoruRepository: MnogoruRepository,
    val bringAFriendRepository: BringAFriendRepository,
    val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
) : BaseMvpPresenter<ProfileView>() {

    val menuRefreshes: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        priceGuaranteeInteractor.getPriceGuaranteePromotionState()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showGuaranteeBlock, RxThrowable.onError(logger))
            .autoDisposable()

        // startWith(false) keeps the fasol block hidden until card data arrives, because
        // combineLatest below needs a value from both sides.
        val hasActiveCardFlowable = creditCardInteractor.getActiveCreditCardFlowable()
            .map { bonuses -> bonuses.isActive }
            .startWith(false)
        val fasolAvailableFlowable = fasolInteractor.fetchFasolStateIntegration()
            .toFlowable()
        Flowable
            .combineLatest(
                fasolAvailableFlowable,
                hasActiveCardFlowable,
                BiFunction<Boolean, Boolean, Boolean> { isFasolAvailable, hasActiveCard ->
                    isFasolAvailable && hasActiveCard
                }
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showFasolBlock, RxThrowable.onError(logger))
            .autoDisposable()

        bringAFriendRepository.getBringAFriendState()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showBringAFriendBlock, RxThrowable.onError(logger))
            .autoDisposable()

        // Every refresh asks again for the three menu inputs (the Mnogo.ru and Metropolis sources
        // answer their defaults when their server fails). refresh() fires on the main thread:
        // switching to io first keeps the remote config's blocking read off it.
        menuRefreshes.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io)
            .switchMap {
                Flowable.combineLatest(
                    userInteractor.getEmailLKStatus()
                        .map { status -> status is ResultEmailLKInformation.Success && status.lkStatus }
                        .toFlowable(),
                    mnogoruRepository.getMnogoruState().toFlowable(),
                    metropolisInteractor.getMetropolisState(),
                    Function3(metropolisMapper::createProfileMenuDataModel)
                ).withLatestFrom(
                    firebaseAnalyticsInteractor.getMetropolisRemoteConfig()
                        .map { config -> config.metropolia }
                        .startWith(MetropolisFactory.createDefaultMetropolisModel()),
                    BiFunction { menuData, metropolis -> menuData to metropolis }
                )
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .doOnNext { viewState.disableSpinner() }
            // distinctUntilChanged skips redrawing the menu when an update produces an equal model;
            // it comes after the spinner is turned off, so a refresh that changes nothing still ends it.
            .distinctUntilChanged()
            .subscribe(viewState::showMenu, RxThrowable.onError(logger))
            .autoDisposable()

        creditCardInteractor.getFocusedCreditCard()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onFocusedCardChanged, RxThrowable.onError(logger))
            .autoDisposable()

        refresh()
    }

    /**
     * Reloads the menu; menuRefreshes is a BehaviorSubject, so a refresh fired before the menu
     * stream subscribes is still replayed to it.
     */
    fun refresh() {
        viewState.enableSpinner()
        menuRefreshes.onNext(Unit)
    }
}
