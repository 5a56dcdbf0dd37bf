package app.metro.digital.leto.metro_android.flow.home.hub.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.banners.domain.BannersInteractor
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayInteractor
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.hub.tea.FetchPopularCategoriesMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.GetBannersMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.GetBlackFridayServiceSettingsMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.GetIsUserAuthorisedMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.GetPreviouslyPurchasedProductsMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.GetEmergencyNotificationInfoObservableMapper
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubAction
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubEffect
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubReducer
import app.metro.digital.leto.metro_android.flow.home.hub.tea.UpdateStoriesInfoMapper
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubStoreView
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.stories.StoriesInteractor
import app.metro.digital.leto.metro_android.type.Sort
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.inappstory.sdk.InAppStoryManager
import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.store.StoreImpl
import com.metro.tea.core.store.createStore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import moxy.InjectViewState
import org.koin.core.component.inject
import unnamed.AdventCloseMsg
import unnamed.BlackFridaySubscribeMsg
import unnamed.Determinate
import unnamed.EmergencyCloseMsg
import unnamed.EmergencyInfoRepository
import unnamed.HubMsg
import unnamed.HubUiState
import unnamed.RefreshMsg
import unnamed.Resource
import unnamed.Resource2
import unnamed.SpecProductsReached
import unnamed.BannerRouterFactory
import unnamed.StoriesLoadErrorMsg
import unnamed.StoriesLoadedMsg
import unnamed.StoriesLoadingMsg

/**
 * Holds the hub screen's store: the fragment dispatches its lifecycle messages into [hubStore],
 * each state goes to the view as onState and each effect as onNavEvent. The store is bound when the
 * presenter is made, so the messages the fragment sends from onViewCreated on are reduced.
 */
@InjectViewState
class HubPresenter : BaseMvpPresenter<HubStoreView>() {

    private val bannersInteractor: BannersInteractor by inject()
    private val catalogRepository: CatalogRepository by inject()
    private val userInteractor: UserInteractor by inject()
    private val emergencyInfoRepository: EmergencyInfoRepository by inject()
    private val authorizationInteractor: AuthorizationInteractor by inject()
    private val blackFridayInteractor: BlackFridayInteractor by inject()
    private val storiesInteractor: StoriesInteractor by inject()
    private val userRepository: UserRepository by inject()
    private val inAppStoryManager: InAppStoryManager by inject()
    private val productsRepository: ProductsRepository by inject()
    private val familyInteractor: FamilyInteractor by inject()

    /**
     * Runs the store's commands and hands their answers back as messages, merged, as the hub's
     * command handler merges them, with the emergency notice that the main screen fetched at the
     * start. UpdateHubLayout requests the banners, the popular categories and the special offers of the customer's store,
     * whether the customer is signed in and the Black Friday settings, and hands the stories SDK the
     * customer's tags (as the hub's UpdateStoriesInfo command); ClearStoriesCache drops the SDK's
     * cached hub list; GetPreviouslyPurchasedProducts (which UpdateHubLayout runs for the customer's store) searches
     * the store's products sorted as previously purchased and hands on each one's first image (a product without
     * images is skipped); SaveBlackFridaySubscribedUser subscribes the customer's card; the other hub
     * commands have no request here yet.
     */
    private val commandHandler = object : EventSource<HubMsg, HubAction> {
        private val messages = PublishSubject.create<HubMsg>()

        override fun events(): Observable<out HubMsg> = Observable.merge(
            messages,
            emergencyInfoRepository.emergencyInfoSubject.subscribeOn(Schedulers.io())
                .map(GetEmergencyNotificationInfoObservableMapper)
                .observeOn(AndroidSchedulers.mainThread()),
        )

        override fun dispatch(command: HubAction) {
            when (command) {
                is HubAction.UpdateHubLayout -> {
                    bannersInteractor.fetchBanners().map { GetBannersMapper(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext).autoDisposable()
                    userInteractor.getFamilyShopIdSingle()
                        .flatMapPublisher { catalogRepository.fetchPopularCategories(it) }
                        .map { FetchPopularCategoriesMapper(Resource.Success(it)) }
                        .onErrorReturn { FetchPopularCategoriesMapper(Resource.Failure(it)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext).autoDisposable()
                    authorizationInteractor.isAuthorized()
                        .map { GetIsUserAuthorisedMapper(Resource2.Data(System.currentTimeMillis(), it)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext, RxThrowable.printStackTrace(logger)).autoDisposable()
                    blackFridayInteractor.fetchBlackFridayBannerConfig()
                        .map { GetBlackFridayServiceSettingsMapper(Resource.Success(it)) }
                        .onErrorReturn { GetBlackFridayServiceSettingsMapper(Resource.Failure(it)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext).autoDisposable()
                    Single.zip(userRepository.userModel, userInteractor.getFamilyShopIdSingle()) { user, shopId -> user to shopId }
                        .flatMap { storiesInteractor.initAppStoryManager(it).toSingleDefault<Determinate>(Determinate.RefreshEvent()) }
                        .onErrorReturn { Determinate.ErrorEvent(it) }
                        .map(UpdateStoriesInfoMapper)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext).autoDisposable()
                    userInteractor.getFamilyShopIdSingle()
                        .flatMapPublisher { familyInteractor.fetchSpecProducts(it, SPEC_PRODUCTS_COUNT) }
                        .map(::SpecProductsReached)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext, RxThrowable.printStackTrace(logger)).autoDisposable()
                    userInteractor.getFamilyShopIdSingle()
                        .subscribe({ dispatch(HubAction.GetPreviouslyPurchasedProducts(it)) }, RxThrowable.printStackTrace(logger))
                        .autoDisposable()
                }
                is HubAction.GetPreviouslyPurchasedProducts ->
                    productsRepository.fetchProducts(command.storeId, null, 0, command.size, Sort.safeValueOf(command.sort.rawValue),
                        false, false, false, null, null)
                        .map { found -> GetPreviouslyPurchasedProductsMapper(Resource.Success(found.products.orEmpty().mapNotNull { it.images?.firstOrNull() })) }
                        .onErrorReturn { GetPreviouslyPurchasedProductsMapper(Resource.Failure(it)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages::onNext).autoDisposable()
                is HubAction.ClearStoriesCache -> inAppStoryManager.clearCachedListById(HUB_STORIES_LIST_ID)
                is HubAction.SaveBlackFridaySubscribedUser ->
                    blackFridayInteractor.subscribeUser()
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, RxThrowable.printStackTrace(logger)).autoDisposable()
                is HubAction.CloseEmergencyNotificationWidget ->
                    emergencyInfoRepository.closeNotification(command.id)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, RxThrowable.printStackTrace(logger)).autoDisposable()
                else -> Unit
            }
        }
    }

    val hubStore: StoreImpl<HubUiState, HubMsg, HubEffect> =
        createStore(Callable { HubUiState() }, HubReducer(), commandHandler, null)

    init {
        hubStore.stateMachine.states.subscribe { viewState.onState(it) }.autoDisposable()
        hubStore.stateMachine.sideEffects.subscribe { viewState.onNavEvent(it) }.autoDisposable()
        hubStore.bind().autoDisposable()
    }

    fun onRefresh() = hubStore.dispatch(RefreshMsg)

    fun onSearchClick() = viewState.onNavEvent(HubEffect.OpenSearch)

    fun onSearchLongClick() = viewState.onNavEvent(HubEffect.OpenSearch)

    /** The action button of the search bar opens the barcode scanner. */
    fun onSearchActionClick() = viewState.onNavEvent(HubEffect.OpenBarcodeScanner)

    /**
     * A tapped banner of the row tagged [tag] opens what it names (BannerRouterFactory, as the hub's
     * update rules hold it): the Alcoguru router or a programme for its type or marker, else its link.
     */
    fun onBannerSelectAction(banner: Banner, tag: String) {
        BannerRouterFactory.createRouter(banner.name, banner.url, banner.type)
            ?.let { viewState.onNavEvent(HubEffect.OpenBannerDestination(it)) }
    }

    /** Banner impressions feed analytics, which the hub has no tracker for yet. */
    fun onBannerVisibilityChanged(banner: Banner, tag: String, isVisible: Boolean) = Unit

    fun onBannerHalfVisibilityChanged(banner: Banner, isHalfVisible: Boolean) = Unit

    fun onRknBadgeClicked(rknInfo: RknInfo) = viewState.onNavEvent(HubEffect.ShowRknInfo(rknInfo))

    fun onCopyRknTokenClicked(token: String) = viewState.onNavEvent(HubEffect.CopyTokenToClipboardAndShowMessage(token))

    fun onAgeLimitClicked(product: ProductModel) = viewState.onNavEvent(HubEffect.ShowAgeLimitDialog)

    /** A product of the row named [blockName] opens its details. */
    fun openProduct(product: ProductModel, blockName: String) =
        viewState.onNavEvent(HubEffect.ShowProductDetails(product, AnalyticsProductSource(functionalName = blockName)))

    /** GUESSED: a popular category opens in the catalog tab. */
    fun onOpenCatalogCategory(item: PopularCategoryItem) = viewState.onNavEvent(HubEffect.OpenCategory(item.id.orEmpty()))

    fun onShowOrderAction(orderId: String) = viewState.onNavEvent(HubEffect.OpenOrderDetailsScreen(orderId))

    fun onPreviouslyPurchasedProductsWidgetClicked() = viewState.onNavEvent(HubEffect.OpenPreviouslyPurchasedProducts)

    fun onEnableNotificationsFromBanner() = viewState.onNavEvent(HubEffect.OpenNotificationSettings)

    fun onInviteFriendClick(phone: String) = viewState.onNavEvent(HubEffect.OpenBringAFriendDialogCode(phone))

    fun onCloseEmergencyNotificationWidget(id: Long) = hubStore.dispatch(EmergencyCloseMsg(id))

    fun onStoriesLoadingStart() = hubStore.dispatch(StoriesLoadingMsg)

    fun onStoriesLoaded() = hubStore.dispatch(StoriesLoadedMsg)

    fun onStoriesLoadError(error: Throwable) = hubStore.dispatch(StoriesLoadErrorMsg(error))

    /** A tapped story feeds analytics (the hub's SendStoryClickEvent), which has no tracker here. */
    fun onStoryClick(title: String) = Unit

    // The previously purchased widget's visibility feeds analytics only; the other rows these serve
    // are not built by the hub's store yet, and no code here holds their state (top-up mode,
    // notification banner) or their analytics, so they do nothing for now.
    fun onPreviouslyPurchasedVisibilityChanged(isVisible: Boolean) = Unit

    fun changeTopUpStatus(isActive: Boolean) = Unit

    fun onCloseNotificationsBanner() = Unit

    fun onNotificationBannerViewed() = Unit


    fun onBlackFridaySubscribeBtnClicked() = hubStore.dispatch(BlackFridaySubscribeMsg)

    fun onAdventClick() = viewState.onNavEvent(HubEffect.OpenHomeDeepLink)

    fun onAdventCloseClick() = hubStore.dispatch(AdventCloseMsg)

    fun onTopUpClick() = viewState.onNavEvent(HubEffect.OpenOrders)

    fun onBringAFriendResult(isSuccess: Boolean) {
        if (!isSuccess) viewState.onNavEvent(HubEffect.ShowErrorMessage(null))
    }

    fun onCardQrClosed() = viewState.onNavEvent(HubEffect.OpenResendDocumentSuccess)

    fun onAgeLimitResult(code: ResultCode) = Unit

    fun onCategoryOpened(categoryId: String) = Unit

    override fun onDestroy() {
        super.onDestroy()
        hubStore.dispose()
    }

    private companion object {
        /** The SDK's cache id of the hub's stories list (LoadState3.NeedToLoadState's list). */
        const val HUB_STORIES_LIST_ID = "hub_stories"

        /** How many special offers are asked for (the products screen's SPEC_PRODUCTS_DEFAULT_COUNT). */
        const val SPEC_PRODUCTS_COUNT = 50
    }
}
