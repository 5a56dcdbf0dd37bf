package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.BannerItem
import unnamed.BannerPlaceholder
import unnamed.BannerSection
import unnamed.CardHolderTracker
import unnamed.CardsRepositoryHolder
import unnamed.CategoriesState
import unnamed.CategoriesUiState
import unnamed.CategoriesUiStateMapper
import unnamed.CategoriesView
import unnamed.CategoryClickEvent
import unnamed.ECommerceEvent
import unnamed.ListingPage
import unnamed.NetworkErrorMapper
import unnamed.NoneOption
import unnamed.Optional
import unnamed.OrderApi
import unnamed.ProductAnalyticsHelper
import unnamed.Resource
import unnamed.RetailRocketEvent
import unnamed.ScannerClickEvent
import com.metro.tea.core.state_transition.StateTransition
import unnamed.ViewInfo
import unnamed.asFlowable
import unnamed.bindDisposables
import unnamed.dataOrNull
import unnamed.getStatusCode
import unnamed.toIntOrZero

@InjectViewState
class CategoriesPresenter (
    val uiStateMapper: CategoriesUiStateMapper,
    val catalogInteractor: CatalogInteractor,
    val authorizationInteractor: AuthorizationInteractor,
    val orderApi: OrderApi,
    val analyticsTracker: CardHolderTracker,
    productAnalyticsHelper: ProductAnalyticsHelper,
    val cardsRepositoryHolder: CardsRepositoryHolder,
    dependencies: CategoriesCommandHandlerDependencies,
    feature: CategoriesFeature
): BaseMvpPresenter<CategoriesView>() {

	/**
	 * Messages go to the UI-event or loaded-result reducer by their type, no commands are issued
	 * at start, and the last lambda only reports analytics for each transition without changing
	 * state.
	 */
	val store = StoreImpl(
		StateMachine(
			{ state: CategoriesState, msg: CategoriesMsg ->
				when (msg) {
					is CategoriesMsg.UiEvent -> feature.uiEventReducer.reduce(state, msg)
					is CategoriesMsg.LoadedResult -> feature.loadedResultReducer.reduce(state, msg)
				}
			},
			::CategoriesState,
			{ _: CategoriesState -> emptyList() },
			// Analytics and Retail Rocket events for every state transition
			{ transition: StateTransition<CategoriesMsg, CategoriesState> ->
				val state = transition.state
				
				when (val msg = transition.msg) {
					is CategoriesMsg.UiEvent.OnRefresh -> {
						dependencies.gravityInteractor.pageEvents.onNext(ListingPage.Other(CategoriesFragment::class.simpleName.toString()))
					}
					is CategoriesMsg.UiEvent.OnCategoryClicked -> {
						val category = msg.category
						
						// A category click is tracked only when it has both an id and a name.
						if (category.id != null && category.name != null) {
							val event = CategoryClickEvent(category.name ?: "")
							dependencies.analyticsTracker.analytics.dispatcher.track(event)
						}
					}
					is CategoriesMsg.UiEvent.OnBannerClicked -> {
						// Tracking ids are keyed by the banner id as a string; there is no id
						// while banners are not loaded.
						val trackingId = state.bannersResource.dataOrNull()?.trackingIds?.get(msg.banner.id.toString())
						
						// A content click is sent only for banners with a tracking id and a
						// non-empty url.
						if (!trackingId.isNullOrEmpty() && !msg.banner.url.isNullOrEmpty()) {
							dependencies.commandSubject.send(RetailRocketEvent.ContentClickEvent(trackingId))
						}
					}
					is CategoriesMsg.UiEvent.OnBannerHalfVisibilityChanged -> {
						val trackingId = state.bannersResource.dataOrNull()?.trackingIds?.get(msg.banner.id.toString())
						
						if (!trackingId.isNullOrEmpty()) {
							dependencies.analyticsSource.publish(
								ViewInfo(
									RetailRocketPlacement.CatalogFirstLevel,
									msg.isVisible,
									trackingId
								)
							)
						}
					}
					is CategoriesMsg.UiEvent.CategoryMenuItemClicked -> {
						val event = ECommerceEvent(msg.item.text, "Catalog")
						dependencies.analyticsTracker.analytics.dispatcher.track(event)
					}
					is CategoriesMsg.LoadedResult.RetailRocketPlacementBannersLoaded -> {
						// The shown event fires only after a successful banner load, never for
						// loading, empty or error results.
						if (msg.bannersResource is Resource.Success) {
							dependencies.analyticsSource.onBannersShown(RetailRocketPlacement.CatalogFirstLevel)
						}
					}
					else -> {}
				}
			}
		),
		feature.commandHandler
	)

	val ordersCountUpdates: PublishSubject<Unit> = PublishSubject.create()

	val retryClicks: PublishSubject<Unit> = PublishSubject.create()

	val favoritesClicks: PublishSubject<Unit> = PublishSubject.create()

	val ordersClicks: PublishSubject<Unit> = PublishSubject.create()

	val barcodeSearchClicks: PublishSubject<Unit> = PublishSubject.create()

	public override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		
		// The banner section depends on the load state. Loading shows one placeholder, and error
		// or empty removes the section entirely.
		disposables.add(store.stateMachine.states.subscribeOn(schedulers().io()).observeOn(schedulers().main()).map { state ->
			val banners = when (val resource = state.bannersResource) {
				is Resource.Loading -> listOf(BannerPlaceholder)
				is Resource.Success -> listOf(BannerSection(resource.data.banners.map { banner ->
					BannerItem(banner.id.toIntOrZero(), banner.mobileImage ?: "", banner.url, banner.rknInfo, banner.name ?: "", banner.type, null)
				}))
				is Resource.Failure, is Resource.Idle -> emptyList()
			}
			CategoriesUiState(banners, state.isRefreshing, uiStateMapper.categoriesMapper.map(state.categories))
		}.subscribeBy(onError = RxThrowable.createFor(storeErrorLogger()), onNext = { viewState.onStateChanged(it) }))
		
		disposables.add(store.stateMachine.sideEffects.subscribeOn(schedulers().io()).observeOn(schedulers().main()).subscribeBy(onError = RxThrowable.createFor(storeErrorLogger()), onNext = { viewState.onSideEffect(it) }))
		
		disposables.add(store.bind())
		
		// LATEST keeps only the newest click while downstream is busy, so rapid taps collapse into
		// one.
		val strategy = BackpressureStrategy.LATEST
		
		// Authorization is checked on each click. Guests are sent to authorization instead of
		// favorites.
		disposables.add(favoritesClicks.toFlowable(strategy).flatMapSingle { authorizationInteractor.isAuthorized() }.subscribeOn(schedulers().io()).observeOn(schedulers().main()).subscribe({ if (it) viewState.openFavorites() else viewState.openAuthorization() }, RxThrowable.createFor(errorLogger())))
		
		disposables.add(ordersClicks.toFlowable(strategy).flatMapSingle { authorizationInteractor.isAuthorized() }.subscribeOn(schedulers().io()).observeOn(schedulers().main()).subscribe({ if (it) viewState.openOrders() else viewState.openAuthorization() }, RxThrowable.createFor(errorLogger())))
		
		disposables.add(retryClicks.toFlowable(strategy).subscribeOn(schedulers().computation()).observeOn(schedulers().main()).subscribe({ requestCategories() }, RxThrowable.createFor(errorLogger())))
		
		requestCategories()
		
		// startWith loads the count once on attach, without waiting for an update signal.
		val ordersCountRequests: Flowable<Unit> = ordersCountUpdates.toFlowable(strategy).startWith(Unit).observeOn(schedulers().main())
		
		// The badge is cleared before each request. switchMap drops an unfinished request when a
		// newer update arrives, so an older count cannot overwrite a newer one.
		val ordersCount: Flowable<Optional<String>> = ordersCountRequests.doOnNext { viewState.showOrdersCount(NoneOption) }.observeOn(schedulers().io()).switchMap { getOrdersCountFlowable() }.subscribeOn(schedulers().io()).observeOn(schedulers().main())
		
		disposables.add(ordersCount.subscribe({ viewState.showOrdersCount(it) }, RxThrowable.createFor(errorLogger())))
		
		// replay(1) with refCount shares one subscription and keeps the latest bonuses for the
		// scanner clicks.
		val cardBonuses: Flowable<Resource<CreditCardBonuses>> = cardsRepositoryHolder.cardsRepository.observeCount().asFlowable().replay(1).refCount()
		
		// Scanner clicks made before the first bonuses value are dropped by withLatestFrom.
		val barcodeSearchRequests: Flowable<Resource<CreditCardBonuses>> = barcodeSearchClicks.toFlowable(strategy).withLatestFrom(cardBonuses, { _, resource -> resource }).observeOn(schedulers().computation())
		
		disposables.add(barcodeSearchRequests.subscribe({ resource ->
				
				val isCompany = (resource as? Resource.Success)?.data?.isCompany
				
				// isCompany is null when the resource is not a success, and that is reported as
				// no_auth.
				val scanResult: String = when (isCompany) {
					true -> "b2b"
					false -> "b2c"
					null -> "no_auth"
				}
				
				analyticsTracker.analytics.dispatcher.track(
					ScannerClickEvent(
						placementComment = "Catalog",
						scanResult = scanResult
					))
				
			}, RxThrowable.createFor(errorLogger())))
	}

	/**
	 * Each call adds a new subscription to disposables, both on first attach and on every retry.
	 */
	fun requestCategories() {
		viewState.showLoading()
		
		val d = catalogInteractor.observeCategories().subscribeOn(schedulers().io()).observeOn(schedulers().main()).subscribe(
			{ viewState.showCategories(it) },
			{
				viewState.hideLoading()
				
				viewState.showError()
				
				// The message is shown only when a status code can be derived from the error.
				NetworkErrorMapper.getStatusCode(it)?.let {
					messageRes -> viewState.showErrorMessage(messageRes)
				}
				
				RxThrowable.createFor(errorLogger()).invoke(it)
			}
		             )
		disposables.add(d)
	}

	private fun getOrdersCountFlowable(): Flowable<Optional<String>> {
		val authorizedOrdersCountSingle: Single<Optional<String>> = orderApi.getOrdersCount().map(CategoriesOrdersCountFunction())
		
		// Guests get NoneOption, and the order count request is subscribed only when authorized.
		return authorizationInteractor.isAuthorized().flatMap { isAuthorized ->
			if (isAuthorized) authorizedOrdersCountSingle else Single.just<Optional<String>>(NoneOption)
		}.toFlowable()
	}
}
