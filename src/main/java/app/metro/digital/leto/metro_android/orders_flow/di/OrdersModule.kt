/*
 * The Koin module builds its objects on demand. Each factory definition creates a new instance on
 * every request, and the one single definition creates its instance once, on first use. The two
 * ApiFactory definitions are told apart only by their qualifier names. A definition with a
 * parameter list is built from values the caller passes when requesting it. Untyped get() calls
 * take their types from the constructor parameter in that position, so reordering a constructor's
 * parameters can silently change what is injected.
 */
package app.metro.digital.leto.metro_android.orders_flow.di

import android.os.Bundle
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonPresenter
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonUiMapper
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActor
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonReducer
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderCancelledPresenterTea
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.di.data.core.BasketApiFactoryProvider
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource
import app.metro.digital.leto.metro_android.orders_flow.error_handler.GraphQLErrorHandler
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.EditDeliveryTimeRemoteDataSource
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ActionUpdater
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeStoreFactory
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EffectHub
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EventUpdater
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ResourceProvider
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffects
import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpFeature
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.RetryDialogReducer
import unnamed.GravityInteractorHolder
import unnamed.OrderTopUpDialogDependencies
import unnamed.OrderTopUpPresenterFactory
import unnamed.OrderTopUpRepositoryImpl
import unnamed.RequestFactory
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsReducer
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsScreenEventReducer
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateMapper
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMapper
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AmountTextFormatter
import unnamed.ApiFactory
import unnamed.OrderTopUpResultMapper
import unnamed.BasketRepository2
import unnamed.CardHolderTracker
import unnamed.DualStorePair
import unnamed.EditDeliveryTimeDataSource
import unnamed.EditDeliveryTimeDependencies
import unnamed.EditDeliveryTimePresenterFactory
import unnamed.ContextSettings
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter
import unnamed.EnumMapper
import unnamed.OrderCancellationSuccessFeature
import unnamed.OrderCancelledStoreConfig
import unnamed.ProductHolder
import unnamed.OrderApi
import unnamed.OrderMergeStore
import unnamed.PromoMapper
import unnamed.OrdersRepository
import unnamed.PriceFormatter
import unnamed.ProductItemFactory
import unnamed.SchedulerProvider
import unnamed.ShoppingListStatusResolver

/**
 * The orders' screens (history, an order's details, its cancellation and its delivery interval)
 * and their data: the basket API's order operations through the second GraphQL generation's client,
 * cancellation through the marketplace's REST API.
 */
val ordersModule = module {
    // The basket API's GraphQL client, by the name its users ask for: the program has one GraphQL
    // address; the basket's client keeps the guest basket's id (BasketApiFactoryProvider).
    factory<ApiFactory>(named("basket-api-graph-ql"), definition = BasketApiFactoryProvider)
    // There is one MarketplaceApi for the module's lifetime, built from FamilyAgencyRetrofit when
    // it is first requested.
    single<MarketplaceApi> { get<FamilyAgencyRetrofit>().provideMarketplaceApi() }
    factory { EnumMapper() }
    factory { GraphQLErrorHandler() }
    // Every request builds a new data source, and with it new EnumMapper-free parts: its own error
    // handler and the basket's named GraphQL client.
    factory {
        // The qualifier must match the name of the definition above exactly; a different name
        // would not resolve and would fail when the data source is created.
        OrdersRemoteDataSource(get<MarketplaceApi>(), get<ApiFactory>(named("basket-api-graph-ql")), get<SchedulerProvider>(), get<GraphQLErrorHandler>())
    }
    // The repository is registered under OrderApi only, so users such as ReasonActor and
    // OrderDetailsEffects must ask for OrderApi, not OrdersRepository.
    factory<OrderApi> { OrdersRepository(get<OrdersRemoteDataSource>(), get<EnumMapper>()) }

    // Cancelling an order: the reason screen, then the success screen.
    factory { ReasonReducer() }
    // The reason screen's actor sends the cancellation through OrderApi, so it reaches the
    // repository defined above.
    factory { ReasonActor(get<OrderApi>()) }
    factory { ProductHolder(get<CardHolderTracker>()) }
    // Because these are factories, each store factory gets its own reducer, actor and
    // ProductHolder; no state is shared between two reason screens.
    factory { ReasonStoreFactory(get<ReasonReducer>(), get<ReasonActor>(), get<ProductHolder>()) }
    factory { OrderCancellationReasonUiMapper() }
    // The caller must pass orderId, status and paramsForRefund in this order and with these types,
    // because the parameters are read by position.
    factory { (orderId: String, status: MarketplaceDeliveryStatus, paramsForRefund: Bundle) ->
        OrderCancellationReasonPresenter(get<ReasonStoreFactory>(), get<OrderCancellationReasonUiMapper>(), orderId, status, paramsForRefund)
    }
    factory { OrderCancelledStoreConfig() }
    factory { OrderCancellationSuccessFeature(get<UserRepository>()) }
    // The config and the feature are built fresh for each pair, and the pair is built fresh for
    // each presenter.
    factory { DualStorePair(get<OrderCancelledStoreConfig>(), get<OrderCancellationSuccessFeature>()) }
    factory { OrderCancelledPresenterTea(get<DualStorePair>()) }

    // Changing a delivery's interval: the intervals the server offers, the change and its check.
    factory<EditDeliveryTimeDataSource> { EditDeliveryTimeRemoteDataSource(get<ApiFactory>(named("basket-api-graph-ql"))) }
    // The store factory constructs its own ResourceProvider from the application resources, not
    // the definition below, so it does not share that instance.
    factory { EditDeliveryTimeStoreFactory(ActionUpdater(), EventUpdater(ResourceProvider(androidContext().resources)), EffectHub(EditDeliveryTimeDependencies(get()))) }
    factory { ResourceProvider(androidContext().resources) }
    // androidContext() is the application context given to Koin, not an activity's.
    factory { ContextSettings(androidContext(), get()) }
    // The presenter factory receives the Koin scope itself (this), so it can resolve its
    // dependencies when it creates a presenter.
    factory<EditDeliveryTimePresenter.EditDeliveryTimePresenterFactory> { EditDeliveryTimePresenterFactory(this) }

    // The order top-up's data: an order's limits from the basket API, a product from the products API.
    factory { OrderTopUpResultMapper(PromoMapper()) }
    // The two qualifiers pick different ApiFactory definitions: the first serves product requests
    // and the second serves an order's limits. Swapping them would send each request to the other
    // API.
    factory {
        OrderTopUpDataSource(get<ApiFactory>(named("products-api-graph-ql")), get<ApiFactory>(named("basket-api-graph-ql")), get<SchedulerProvider>(), get<OrderTopUpResultMapper>())
    }
    // The top-up dialog: its presenter's factory, the store's reducer and the commands' requests.
    factory<RequestFactory> { OrderTopUpRepositoryImpl(get()) }
    // The retry reducer is created directly, while the feature's five arguments come from the
    // definitions whose types match its constructor parameters, in order.
    factory { OrderTopUpDialogDependencies(RetryDialogReducer(), OrderTopUpFeature(get(), get(), get(), get(), get())) }
    factory { GravityInteractorHolder(get()) }
    // Like the delivery-time presenter factory, this one keeps the scope and resolves its
    // dependencies when a dialog's presenter is made.
    factory<OrderTopUpPresenter.Factory> { OrderTopUpPresenterFactory(this) }

    // An order's details: the store's two reducers and command handler, and its UI state.
    factory { OrderDetailsReducer() }
    factory { OrderDetailsScreenEventReducer() }
    factory {
        // The effects handler reaches orders, delivery intervals, the user, the basket and the
        // top-up data. It also gets the application context, not an activity's.
        OrderDetailsEffects(
            get<OrderApi>(), get<EditDeliveryTimeDataSource>(), get<UserRepository>(), get<ProductsCountInteractor>(),
            get<BasketInteractor>(), get<OrderMergeStore>(), get<BasketRepository2>(), get<SharedPreferencesManager>(), androidContext(),
            get<OrderTopUpDataSource>(),
        )
    }
    // The amount formatter is built from the application context on each request.
    factory { OrderDetailsStateMapper(AmountTextFormatter(AmountFormat.AmountFormatFactory(androidContext()))) }
    // The orders list: its pages through OrderListStore, its cards by OrderListMapper.
    factory { OrderListStore(get(), get(), get(), get(), get(), get()) }
    factory {
        // One price formatter is shared by the mapper and its product item factory within a single
        // resolution; each new mapper gets a new formatter.
        val priceFormatter = PriceFormatter(AmountFormat.AmountFormatFactory(androidContext()))
        // ShoppingListStatusResolver is passed without being constructed.
        OrderListMapper(priceFormatter, ProductItemFactory(androidContext(), priceFormatter), ShoppingListStatusResolver)
    }
    // The view model gets the caller's OrderListParams and a fixed TabName.Unknown; its other
    // three dependencies are inferred from its constructor.
    viewModel { (params: OrderListParams) -> OrderListViewModel(params, TabName.Unknown, get(), get(), get()) }
    // The caller passes OrderDetailsArguments, and the tab is fixed to Unknown here as for the
    // orders list.
    viewModel { (arguments: OrderDetailsArguments) ->
        OrderDetailsViewModel(arguments, TabName.Unknown, get(), get(), get(), get(), get(), get())
    }
}
