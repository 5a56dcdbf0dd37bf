package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

/**
 * Presenter for the signed-in basket. Dependencies shared with BasketPresenter are passed up to
 * it; the last four constructor arguments are only passed up and are not kept as fields here.
 */
class AuthorizedBasketPresenter(
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val owoxInteractor: OwoxInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val translationInteractor: TranslationInteractor,
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory,
    authorizationInteractor: AuthorizationInteractor,
    galveNorInteractor: GalveNorInteractor,
    yandexMetricaInteractor: YandexMetricaInteractor,
    appsFlyerService: AppsFlyerService
) : BasketPresenter(
    authorizationInteractor = authorizationInteractor,
    basketInteractor = basketInteractor,
    userInteractor = userInteractor,
    shippingInfoInteractor = shippingInfoInteractor,
    owoxService = owoxService,
    owoxBundleFactory = owoxBundleFactory,
    galveNorInteractor = galveNorInteractor,
    yandexMetricaInteractor = yandexMetricaInteractor,
    appsFlyerService = appsFlyerService
) {

    /**
     * The timing constants carry no unit of their own; the call that uses them sets it.
     */
    private companion object {
        const val DEBOUNCE_TIME_ORDER_DRAFT: Long = 400
        const val DEBOUNCE_TIME_UPDATE_SHIPPING_INFO: Long = 1000
        const val DELAY_TIME_ORDER_DRAFT_LOADING: Long = 200
        const val DEFAULT_TOTAL_DISCOUNT: Double = 0.0
        const val DEFAULT_CLICK_PRODUCT_COUNT: Int = 0
        const val EMPTY_ARTICLE: Long = 0
        const val EMPTY_COUNT: Int = 0
    }

    /**
     * PublishSubject fields deliver only to current subscribers, so a value emitted before
     * anything subscribes is lost.
     */
    private val actionSelectAvailableIntervalSubject: PublishSubject<Optional<String>> = PublishSubject.create()
    private val actionSelectDateSubject: PublishSubject<Optional<String>> = PublishSubject.create()
    /**
     * BehaviorSubject fields replay their latest value to each new subscriber, so a late
     * subscriber still sees the last count change.
     */
    private val actionChangeProductCountInBasket = BehaviorSubject.create<Pair<Long, Int>>()
    private val actionRemoveProductFromBasket = BehaviorSubject.create<Int>()
    /**
     * The Optional wrapper lets "no value" be emitted, because RxJava 2 subjects reject null.
     */
    private val actionShowBasketProductCount = BehaviorSubject.create<Optional<Pair<Long, Int>>>()
    private val actionChangeReplacementOptionSubject: PublishSubject<ReplacementOption> = PublishSubject.create()
    private val actionUpdateBasketSubject = BehaviorSubject.create<Pair<String, String>>()
    private val actionProductDetailsScreenChangedSubject = BehaviorSubject.create<Unit>()
    /**
     * As a BehaviorSubject, this Unit trigger replays its last signal to any new subscriber, so
     * subscribing again repeats the start.
     */
    private val actionStartPayment = BehaviorSubject.create<Unit>()
    private val actionSaveOrderDraftFromPayment = BehaviorSubject.create<OrderDraft>()
    private val updateShippingInfo: PublishSubject<Unit> = PublishSubject.create()
    private val actionProductButtonClickSubject: PublishSubject<Pair<Long, Int>> = PublishSubject.create()
    private val actionChangeProductCountToBasketSubject: PublishSubject<ProductModel> = PublishSubject.create()
    private val actionBasketClearSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionB2bCheckedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Each change travels with the OrderDraft it applies to, so a subscriber receives both in a
     * single emission.
     */
    private val actionChangeDeliveryDateSubject: PublishSubject<Pair<Optional<String>, OrderDraft>> = PublishSubject.create()
    private val actionChangeDeliveryAddressSubject: PublishSubject<Pair<ShippingInfo, OrderDraft>> = PublishSubject.create()
    private val actionChangeReplacementMethodSubject: PublishSubject<OrderDraft> = PublishSubject.create()
    private val actionBeginCheckoutSubject: PublishSubject<OrderDraft> = PublishSubject.create()
    private val actionLegalEntityClickedSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * As a BehaviorSubject, this Unit trigger replays its last signal to any new subscriber,
     * unlike the PublishSubject triggers around it.
     */
    private val actionUpdateCashedAddressSubject: BehaviorSubject<Unit> = BehaviorSubject.create<Unit>()
    private val actionOnPaymentInProgressSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val unavailableProductsDialogHasShownSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val addToFavoriteSubject = BehaviorSubject.create<ProductModel>()
    private val actionInitialOrderDraftSubject = BehaviorSubject.create<Boolean>()
    private val actionUpdateB2bCheckedSubject = BehaviorSubject.create<Unit>()
    private val actionShowProgressBarDisclaimerSubject = PublishSubject.create<Unit>()

}
