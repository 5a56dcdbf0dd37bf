/*
 * Adds reactive wiring for a signed-in user's basket to the base basket presenter. On first view
 * attach it subscribes to the base class's action streams and order-draft flows, then routes the
 * results to the view state or to the shipping, user, favorites and basket interactors. Most
 * chains share one error handler that logs the stack trace, and each subscription is bound to the
 * presenter through autoDisposable. Shipping refreshes yield a B2B flag that, combined with the
 * raw order draft, selects the basket message, and disclaimer requests are answered with the
 * latest draft disclaimer.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Parameters not declared as val are passed straight to BasketPresenter; the private vals are
 * interactors and a factory this subclass calls directly.
 */
class AuthorizedBasketPresenter @Inject constructor(
    router: ToothpickRouter,
    private val basketInteractor: BasketInteractor,
    cashMachineInteractor: CashMachineInteractor,
    accessCodeDialogPresenterResolver: AccessCodeDialogPresenterResolver,
    authInteractor: AuthorizationInteractor,
    privatePresenterResolver: PrivatePresenterResolver,
    galveNorInteractor: GalveNorInteractor,
    logger: Logger,
    schedulers: Schedulers,
    requestReviewManager: RequestReviewManager,
    optionalsUnwrapper: OptionalsUnwrapper,
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory,
    private val userInteractor: UserInteractor,
    productViewedInteractor: ProductViewedInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor
) : BasketPresenter(
    router,
    basketInteractor,
    galveNorInteractor,
    logger,
    schedulers,
    requestReviewManager,
    optionalsUnwrapper,
    authInteractor,
    privatePresenterResolver,
    cashMachineInteractor,
    accessCodeDialogPresenterResolver,
    productViewedInteractor
) {
    /**
     * Receives every (article, count) pair from either count-change source and, being a
     * BehaviorSubject, replays the last pair to a new subscriber.
     */
    private val actionChangeProductCountInBasket = BehaviorSubject.create<Pair<Long, Int>>()
    private val actionShowBasketProductCount = BehaviorSubject.create<Optional<Pair<Long, Int>>>()
    private val updateShippingInfo = PublishSubject.create<Unit>()
    private val actionInitialOrderDraftSubject = BehaviorSubject.create<Boolean>()
    /**
     * Each emission asks for the disclaimer; handled in handleShowProgressBarDisclaimer.
     */
    private val actionShowProgressBarDisclaimerSubject = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // One logging handler is built here and reused as the error callback of most chains below.
        RxThrowable.printStackTrace(logger).let { onError ->
            // Replacement option is only chosen once the order draft has a delivery interval
            actionChangePreferredReplacementOption
                .flatMap {
                    // selectReplacementOption yields an Optional, and unwrapOptional drops its
                    // None results, so the view is only updated when an option was found.
                    Flowables.combineLatest(rawOrderDraftFlowable, preferredReplacementOptionFlowable)
                        .filter { it.first.interval != null }
                        .map(authorizedBasketOrderDraftFactory::selectReplacementOption)
                        .unwrapOptional()
                }
                .subscribe(viewState::preferredReplacement, onError)
                .autoDisposable()

            // Each trigger fetches the order draft as a Single and republishes only its b2b flag.
            updateShippingInfo
                .flatMapSingle { authorizedBasketInteractor.getOrderDraft() }
                .subscribe({ draft ->
                    actionInitialOrderDraftSubject.onNext(draft.b2b)
                }, onError)
                .autoDisposable()
            // Initial trigger that seeds the b2b flag once the view is attached.
            updateShippingInfo.onNext(Unit)

            // Example: Some((42, 0)) reaches the view, while Some((42, -1)) and None are dropped.
            actionShowBasketProductCount
                .filter { it is Some }
                .filter { it.toNullable()?.second.orZero() >= 0 }
                .subscribe(viewState::showBasketProductCount, onError)
                .autoDisposable()

            // Only an option that differs from the preferred one is passed on
            actionUpdatePreferredReplacementOption
                .withLatestFrom(preferredReplacementOptionFlowable)
                .map { (option, preferredOptionId) ->
                    val id = option.id
                    // Example: with preferred Some(5), option id 5 maps to None and is dropped,
                    // while id 7 becomes Some(7) and is sent to the interactor; with no preferred
                    // option, toNullable gives null and a non-null id always passes.
                    if (id != preferredOptionId.toNullable()) id.toOptional() else None
                }
                .unwrapOptional()
                .subscribe(authorizedBasketInteractor::updatePreferredReplacementOption, onError)
                .autoDisposable()

            // Both withLatestFrom steps emit nothing until the draft and the owox flag have each
            // emitted at least once; the first destructured value is the (date action, draft)
            // pair.
            actionSelectDeliveryDate
                .withLatestFrom(rawOrderDraftFlowable)
                .withLatestFrom(owoxEnabledFlowable)
                .subscribe({ (orderInfo, isEnabled) ->
                    sendDateDeliveryOwoxEvent(orderInfo, isEnabled)
                }, onError)
                .autoDisposable()

            // The same pair goes to both subjects, so the shown count and the count-change stream
            // stay in step.
            actionChangeProductCount
                .subscribe({ pair ->
                    actionShowBasketProductCount.onNext(pair.toOptional())
                    actionChangeProductCountInBasket.onNext(pair)
                }, onError)
                .autoDisposable()

            // Products without an article are skipped, so orZero never substitutes 0 here; the
            // article is widened to Long to match the pair type.
            actionProductChanged
                .filter { it.article != null }
                .map { Pair(it.article.orZero().toLong(), it.count) }
                .subscribe({ pair ->
                    actionShowBasketProductCount.onNext(pair.toOptional())
                    actionChangeProductCountInBasket.onNext(pair)
                }, onError)
                .autoDisposable()

            actionClearCart
                .subscribe({ (count, response) ->
                    viewState.initEventClearCart(count, response)
                }, onError)
                .autoDisposable()

            actionSubscribeExpressDelivery
                .filter { it.shopId != null }
                .flatMap {
                    // The shipping update must complete before the original item is re-emitted and
                    // paired with the latest shipping info for the trade-center change.
                    shippingInfoInteractor.updateShippingInfo(it.shopId!!, it.isExpressDelivery)
                        .andThen(Flowable.just(it))
                }
                .withLatestFrom(shippingInfoFlowable)
                .flatMapSingle { (_, shippingInfo) ->
                    basketInteractor.changeTradeCenterAndUpdateDraft(shippingInfo)
                }
                .subscribe({ draft ->
                    galveNorInteractor.sendCustomerZoneDefinition(draft.storeId.toString())
                }, onError)
                .autoDisposable()

            // Each new shipping info subscribes to initialOrderDraftFlowable again and pairs every
            // draft it emits with that shipping info before reading the owox flag.
            shippingInfoFlowable
                .flatMap { shippingInfo ->
                    initialOrderDraftFlowable.map { shippingInfo to it }
                }
                .withLatestFrom(owoxEnabledFlowable)
                .subscribe({ (orderInfo, isEnabled) ->
                    sendChooseAndAddressDeliveryOwoxEvent(orderInfo, isEnabled)
                }, onError)
                .autoDisposable()

            actionChangeLegalEntityClick
                .subscribe({
                    viewState.openSelectLegalEntityScreen()
                }, onError)
                .autoDisposable()

            // Each click loads the address once; a None result leaves the view unchanged.
            actionChooseDeliveryAddress
                .flatMapSingle { userInteractor.getDeliveryAddress() }
                .filter { it is Some }
                .subscribe(viewState::showDeliveryAddress, onError)
                .autoDisposable()

            // The basket message is requested again whenever either the draft or the b2b flag
            // changes; the draft's storeId is narrowed to Int for the call.
            Flowables.combineLatest(
                rawOrderDraftFlowable,
                actionInitialOrderDraftSubject.toFlowable(BackpressureStrategy.LATEST)
            )
                .flatMap { (draft, isB2b) ->
                    basketInteractor.getBasketMessage(draft.storeId.toInt(), draft.orderType, isB2b)
                        .unwrapResource()
                }
                .subscribe(viewState::changeBasketMessage, { throwable ->
                    viewState.changeBasketMessage(null)
                    // On error the view is reset to no message first, then the throwable is logged
                    // with the shared handler.
                    RxThrowable.printStackTrace(logger).invoke(throwable)
                })
                .autoDisposable()

            actionFavoriteClick
                .flatMapSingle { product -> favoritesInteractor.onFavoriteIconClick(product) }
                .subscribe(viewState::updateFavorite, onError)
                .autoDisposable()

            // Wired last, after all other chains are subscribed.
            handleShowProgressBarDisclaimer(orderDraftResourceFlowable)
        }
    }

    /**
     * Drafts without a disclaimer are dropped before pairing, so a request made before any
     * disclaimer exists shows nothing. LATEST backpressure keeps only the newest pending request.
     * The work subscribes on the io scheduler, and showDisclaimer runs on the main thread.
     */
    private fun handleShowProgressBarDisclaimer(draftResource: Flowable<Resource<OrderDraft>>) {
        val disclaimerFlowable = draftResource.unwrapResource()
            .map { it.disclaimer.toOptional() }
            .unwrapOptional()
        // Each request shows the latest disclaimer of the order draft
        actionShowProgressBarDisclaimerSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(disclaimerFlowable) { _, disclaimer -> disclaimer }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showDisclaimer,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }
}
