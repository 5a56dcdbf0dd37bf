/*
 * Wires the authorized basket screen's reactive streams when the view first attaches, connecting
 * basket, shop, user and order-draft interactors to presenter subjects and view callbacks. User
 * actions and interactor streams are turned into CreateOrderDraftRequest objects, and the results
 * of four of these streams are merged into one updateOrderDraft sink. Basket string and token
 * pairs reach the draft through actionUpdateBasketSubject. B2B selection, legal entity, product
 * count and trade center state are pushed through shared streams into view handlers. Every
 * subscription is tied to disposeOnDestroy.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctions
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject

/**
 * Extends BasketPresenter, whose subjects, such as actionChangeProductCount,
 * actionDeleteItemSubject and actionOrderButtonClickSubject, drive the chains built here.
 */
class AuthorizedBasketPresenter(
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory
) : BasketPresenter() {

    /**
     * Holds the latest product count as an Optional pair whose second value is always 0 when set
     * here.
     */
    private val actionShowBasketProductCount = BehaviorSubject.create<Optional<Pair<Long, Int>>>()

    /**
     * Holds (basketString, basketStringToken) pairs. Both the courier chain and successful product
     * count changes feed it, and basketDraftFlowable turns it into draft updates.
     */
    private val actionUpdateBasketSubject = BehaviorSubject.create<Pair<String, String>>()

    /**
     * Holds the B2B flag of the latest draft. It is set both from the interactor's order draft and
     * from the draft returned after a B2B update.
     */
    private val actionInitialOrderDraftSubject = BehaviorSubject.create<Boolean>()


    /**
     * Subscriptions are created once per presenter, so calling this again would duplicate every
     * chain.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // share() lets concurrent subscribers reuse one upstream subscription to the basket string
        // instead of each starting its own.
        val basketString = basketInteractor.fetchBasketString().share()

        authorizedBasketInteractor.orderDraft
            .subscribe({ draft ->
                actionInitialOrderDraftSubject.onNext(draft.b2b)
            }, Throwable::printStackTrace).disposeOnDestroy()

        // Continues only if both the content flag and the outer isActive flag are true and
        // shipping is by courier. Otherwise nothing is emitted and no basket fetch happens.
        authorizedBasketInteractor.fetchOwoxIntegrationState()
            .map { it.content.isActive && it.isActive }
            .filter { it }
            .map { Unit }
            .flatMapSingle { userInteractor.getCurrentShippingInfo() }
            .map { shippingInfo -> shippingInfo.method == ShippingMethod.BY_COURIER }
            .filter { it }
            .map { Unit }
            .flatMapSingle { basketInteractor.fetchBasket() }
            .map {
                // The fetched basket's string and token become the pair that basketDraftFlowable
                // sends as a draft request.
                Pair(first = it.basketString, second = it.basketStringToken)
            }
            .applySchedulers()
            .subscribe({
                actionUpdateBasketSubject.onNext(it)
            }, Throwable::printStackTrace)
            .disposeOnDestroy()

        actionFetchDeliveryTypesSubject
                .subscribe(::onFetchTabs, Throwable::printStackTrace)
            .disposeOnDestroy()

        actionChangeProductCount
            .map {
                ArticleBody(
                    article = it.first.toInt(),
                    count = it.second
                )
            }
            .flatMapMaybe {
                // Errors are printed and turned into an empty completion, so one failed change
                // emits nothing but keeps the outer chain alive for later changes.
                basketInteractor.changeProductCount(it)
                    .toMaybe()
                    .doOnError(Throwable::printStackTrace)
                    .onErrorComplete()
            }
            .doOnNext { actionChangeCartGalveNorSubject.onNext(Unit) }
            .map { Pair(it.basketString, it.basketStringToken) }
            .subscribe({ pair ->
                sentEventChangeCart()
                actionUpdateBasketSubject.onNext(pair)
            }, Throwable::printStackTrace)
            .disposeOnDestroy()

        // Each count is converted, so a count of 5 becomes Optional of (5L, 0).
        basketProductCount.subscribe { count ->
            actionShowBasketProductCount.onNext(OptionalFunctions.toOptional(Pair(count.toLong(), 0)))
        }.disposeOnDestroy()

        // Each removal is wrapped as a Resource, so onGetBasketData receives every state of the
        // request, not only the final basket.
        actionDeleteItemSubject
            .flatMap { asResource(basketInteractor.removeProduct(it)) }
            .doOnNext { actionChangeCartGalveNorSubject.onNext(Unit) }
            .subscribe({
                onGetBasketData(it)
            }, Throwable::printStackTrace)
            .disposeOnDestroy()

        // Each click subscribes to the shared basket string and sends its BasketResponse string
        // and token as a draft update.
        val orderButtonDraftFlowable = actionOrderButtonClickSubject
            .flatMap { basketString }
            .map(Pair<BasketResponse, String>::first)
            .map {
                CreateOrderDraftRequest(it.basketString, it.basketStringToken)
            }
            .flatMap { asResource(authorizedBasketInteractor.updateOrderDraft(it)) }

        // Courier delivery needs the nearest logistic store, other methods get none
        actionFetchNearestStoreSubject
            .switchMap { isCourier ->
                if (isCourier) shopsInteractor.fetchNearestLogisticStore()
                else Flowable.just(None)
            }
            .subscribe(::onFetchNearestStore, Throwable::printStackTrace)
            .disposeOnDestroy()

        // Each request for all products reads the family shop id once.
        val familyShopIdFlowable = actionGetAllProductSubject
            .flatMapSingle { basketInteractor.getFamilyShopId() }

        // A newer basket pair replaces a slow draft update still in progress, so intermediate
        // basket states are skipped.
        val basketDraftFlowable = actionUpdateBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map { CreateOrderDraftRequest(it.first, it.second) }
            .switchMap { asResource(authorizedBasketInteractor.updateOrderDraft(it)) }

        // Only the seventh positional argument of the request is set. Reordering constructor
        // parameters would silently change which field is sent.
        val familyShopDraftFlowable = familyShopIdFlowable
            .map { CreateOrderDraftRequest(null, null, null, null, null, null, it) }
            .flatMap { asResource(authorizedBasketInteractor.updateOrderDraft(it)) }

        // A replacement option is only sent once the draft has a delivery interval
        val replacementDraftFlowable =
            Flowables.combineLatest(authorizedBasketInteractor.orderDraft, actionChangeReplacementOptionSubject)
                .filter { it.first.interval != null }
                .map { it.second }
                .map { CreateOrderDraftRequest(null, null, null, null, null, null, null, null, null, it.id) }
                .flatMap { asResource(authorizedBasketInteractor.updateOrderDraft(it)) }

        // Built once and subscribed only when the switchMap below selects it.
        val legalEntityDataFlowable = asResource(
            userInteractor.getCurrentDefaultCustomer()
                .map { defaultCustomer -> BasketFactory.createLegalEntity(true, defaultCustomer) }
        )

        val isB2bAvailableFlowable = userInteractor.isB2bAvailable()

        // Pair of (B2B selected, B2B available)
        val b2bStateFlowable = Flowables.combineLatest(
            basketInteractor.getIsB2b(),
            userInteractor.getB2bAvailability()
                .switchMap { changeIsB2bAvailable(it, isB2bAvailableFlowable) }
        ).share()

        // Runs only while B2B is available, and sends the selected flag as the twelfth positional
        // argument.
        b2bStateFlowable
            .filter { it.second }
            .flatMapSingle { (isSelected, _) ->
                userInteractor.updateOrderDraft(
                    CreateOrderDraftRequest(null, null, null, null, null, null, null, null, null, null, null, isSelected)
                )
            }
            .subscribe({ draft ->
                actionInitialOrderDraftSubject.onNext(draft.b2b)
            }, Throwable::printStackTrace).disposeOnDestroy()

        // Without a selected and available B2B mode a default legal entity is shown
        b2bStateFlowable
            .switchMap { (isSelected, isB2bAvailable) ->
                if (!isSelected || !isB2bAvailable)
                    // Uses the named isB2bAvailable argument, so a default entity still reflects
                    // whether B2B could be enabled.
                    asResource(Flowable.just(BasketFactory.createLegalEntity(isB2bAvailable = isB2bAvailable)))
                else
                    legalEntityDataFlowable
            }
            .subscribe(::onFetchLegalEntity)
            .disposeOnDestroy()

        // Only Resource.Data results reach updateOrderDraft. Loading and other states from all
        // four streams are dropped, so the cast after the filter cannot fail.
        Flowable.merge(orderButtonDraftFlowable, basketDraftFlowable, familyShopDraftFlowable, replacementDraftFlowable)
            .filter { it is Resource.Data }
            .map { (it as Resource.Data<OrderDraft>).value }
            .subscribe { updateOrderDraft(it) }
            .disposeOnDestroy()

        // Legal info is sent only once the current B2B customer has loaded and is present. Each
        // update fetches the basket again to build the request.
        Flowables.combineLatest(asResource(userInteractor.getCurrentB2bCustomer()), actionUpdateLegalInfoSubject)
            .filter { pair ->
                (pair.first as? Resource.Data<Optional<B2bCustomer>>)?.value?.toNullable() != null
            }
            .map { it.second }
            .flatMap { legalInfo ->
                basketInteractor.fetchBasket()
                    .toFlowable()
                    .map { OrderDraftFactory.updateOrderDraftRequest(it, legalInfo) }
                    .flatMap { asResource(authorizedBasketInteractor.updateOrderDraft(it)) }
            }
            .map { it is Resource.Loading }
            .subscribe(viewState::showProgress)
            .disposeOnDestroy()

        // The shipping info is read once, but each new draft re-runs the check. The trade center
        // is changed only when the draft's delivery details do not match it.
        val deliveryDetailsFlowable =
            Flowables.combineLatest(userInteractor.getCurrentShippingInfo().toFlowable(), authorizedBasketInteractor.orderDraft)
                .filter { (shippingInfo, currentDraft) ->
                    !authorizedBasketOrderDraftFactory.checkIsDeliveryDetailsCorrect(currentDraft, shippingInfo)
                }
                .map(Pair<ShippingInfo, OrderDraft>::first)
                .flatMap { asResource(basketInteractor.changeTradeCenterAndUpdateDraft(it)) }

        // A manual trade center change goes through the same interactor call as the automatic
        // correction above.
        val tradeCenterFlowable = actionUpdateTradeCenterSubject.flatMap {
            asResource(basketInteractor.changeTradeCenterAndUpdateDraft(it))
        }

        // Both the automatic and the manual trade center results reach onFetchShopResource as
        // Resources.
        Flowable.merge(deliveryDetailsFlowable, tradeCenterFlowable)
            .subscribe(::onFetchShopResource, Throwable::printStackTrace)
            .disposeOnDestroy()
    }
}
