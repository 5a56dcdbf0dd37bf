/*
 * Builds many unrelated values from one callable whose branch is fixed by an integer chosen when
 * the object is made. Most branches take a Scope3 as the first argument and look up each
 * constructor dependency with resolve, passing a typeOf key from ClassReferences.factory. They
 * cast each result to the expected type and hand them to one constructor. A few branches do other
 * work: one draws an icon through a Composer, one merges two context values, one compares its
 * arguments, and one returns its second argument. Any case number without its own branch builds a
 * recipes filter view model from injection parameters.
 */
package unnamed

import android.content.res.Resources

import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocalDataSource
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardRepositoryImpl
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerFeature
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesUpdate
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler2
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.Reducer
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.tea.RecipesFilterValuesStoreDeps
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsUpdater
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoriteProductsUpdater
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEffectHandler
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesReducer
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesStore
import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayTimerSource

import com.skydoves.balloon.compose.BalloonSemanticsKt

import org.koin.core.error.DefinitionParameterException

import www.metro.com.R

/**
 * The caseId is set once at construction, so every call to invoke on one instance runs the same
 * branch. The values 0 through 28 each have their own branch, and any other value, including a
 * negative one, reaches the else branch. A wrong argument type for the chosen branch fails at its
 * first cast with ClassCastException rather than returning null.
 */
class DefinitionFactory4(@JvmField val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * What first and arg mean depends on caseId. It is a Scope3 with an unused arg in most
     * branches, a Composer and an Int in case 12, a context and an element in case 16, any two
     * values in case 19, a Unit and a String in case 25, and a Scope3 with InjectionParameters in
     * the else branch. The result type is erased to Any?, so callers must cast it to what the
     * chosen branch builds.
     */
    override fun invoke(first: Any?, arg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = first as Scope3
                // Each branch reads ClassReferences.factory again and uses its typeOf result as
                // the lookup key for resolve. Here the second and third resolve arguments are
                // null.
                val qualifier: TypeQualifierFactory = ClassReferences.factory
                // The resolve result is cast to a non-null type, so a null result or one of
                // another type makes this line throw instead of passing a bad value on to the
                // constructor.
                val source = scope.resolve(qualifier.typeOf(CreditCardLocalDataSource::class.java), null, null) as CreditCardLocalDataSource
                val remoteDataSource = scope.resolve(qualifier.typeOf(CreditCardRemoteDataSource::class.java), null, null) as CreditCardRemoteDataSource
                val mappers = scope.resolve(qualifier.typeOf(CreditCardMappers::class.java), null, null) as CreditCardMappers
                val provider = scope.resolve(qualifier.typeOf(SchedulerProvider4::class.java), null, null) as SchedulerProvider4
                val userRepository = scope.resolve(qualifier.typeOf(UserRepository2::class.java), null, null) as UserRepository2
                // The five dependencies go to the constructor in the same order they were
                // resolved.
                CreditCardRepositoryImpl(source, remoteDataSource, mappers, provider, userRepository)
            }
            1 -> {
                val scope2 = first as Scope3
                val qualifier2: TypeQualifierFactory = ClassReferences.factory
                val delivery = scope2.resolve(qualifier2.typeOf(DeliveryRepository2::class.java), null, null) as DeliveryRepository2
                val locationApi = scope2.resolve(qualifier2.typeOf(LocationApi::class.java), null, null) as LocationApi
                val listener = scope2.resolve(qualifier2.typeOf(SuggestResponseListener::class.java), null, null) as SuggestResponseListener
                val source2 = scope2.resolve(qualifier2.typeOf(UserLocationSource::class.java), null, null) as UserLocationSource
                val basketRepository = scope2.resolve(qualifier2.typeOf(BasketRepository2::class.java), null, null) as BasketRepository2
                val shopsRepository = scope2.resolve(qualifier2.typeOf(ShopsRepository::class.java), null, null) as ShopsRepository
                val orderRepository = scope2.resolve(qualifier2.typeOf(OrderRepository::class.java), null, null) as OrderRepository
                val stateRepository = scope2.resolve(qualifier2.typeOf(ShopStateRepository::class.java), null, null) as ShopStateRepository
                // The eight resolved values are passed in the order they were resolved. Every type
                // here is distinct, so reordering a resolve line does not change which value
                // reaches which parameter.
                MapAddressPickerFeature(delivery, locationApi, listener, source2, basketRepository, shopsRepository, orderRepository, stateRepository)
            }
            2 -> {
                val scope3 = first as Scope3
                val qualifier3: TypeQualifierFactory = ClassReferences.factory
                val connectionConfig = scope3.resolve(qualifier3.typeOf(ConnectionConfig::class.java), null, null) as ConnectionConfig
                val userRepository2 = scope3.resolve(qualifier3.typeOf(UserRepository::class.java), null, null) as UserRepository
                val schedulerProvider = scope3.resolve(qualifier3.typeOf(SchedulerProvider::class.java), null, null) as SchedulerProvider
                // Unlike the lookups above, the AppScope lookup below passes an ErrorCode built
                // from "GLOBAL" as the third resolve argument rather than null. Changing or
                // dropping it changes which lookup resolve performs for AppScope.
                val errorCode = ErrorCode("GLOBAL")
                val appScope = scope3.resolve(qualifier3.typeOf(AppScope::class.java), null, errorCode) as AppScope
                // The argument order differs from the resolve order: appScope is resolved last but
                // passed third, before schedulerProvider. A change must follow the constructor's
                // parameter order, not the order of the lines above.
                TempBasketFlow(connectionConfig, userRepository2, appScope, schedulerProvider)
            }
            // No dependencies are needed, so each call builds a new ECommerceEventReporter without
            // touching first or arg.
            3 -> ECommerceEventReporter()
            4 -> {
                val scope = first as Scope3
                val qualifier4: TypeQualifierFactory = ClassReferences.factory
                val userInteractor = scope.resolve(qualifier4.typeOf(UserInteractor::class.java), null, null) as UserInteractor
                val authorizationInteractor = scope.resolve(qualifier4.typeOf(AuthorizationInteractor::class.java), null, null) as AuthorizationInteractor
                val corezoidApiClient = scope.resolve(qualifier4.typeOf(CorezoidApiClient::class.java), null, null) as CorezoidApiClient
                val productsCountInteractor = scope.resolve(qualifier4.typeOf(ProductsCountInteractor::class.java), null, null) as ProductsCountInteractor
                val cardHolderTracker = scope.resolve(qualifier4.typeOf(CardHolderTracker::class.java), null, null) as CardHolderTracker
                // The constructor receives the dependencies in a different order from their
                // lookups. cardHolderTracker comes first and userInteractor last, and
                // productsCountInteractor sits before corezoidApiClient. A change must keep to the
                // constructor's parameter order.
                IndividualNameClientPresenter(cardHolderTracker, authorizationInteractor, productsCountInteractor, corezoidApiClient, userInteractor)
            }
            // Unlike the neighbouring branches, this one returns the shared INSTANCE, so repeated
            // calls yield the same object rather than a new one.
            5 -> NetworkAvailability.INSTANCE
            6 -> ProfileDefaults()
            // Both arguments must be Unit here, and the call's result is returned unchanged.
            7 -> BalloonSemanticsKt.a(first as Unit, arg as Unit)
            // Builds a BannerRouterFactory with no dependencies. Case 9 asks the scope for a value
            // of this same type.
            8 -> BannerRouterFactory()
            9 -> {
                val scope = first as Scope3
                val qualifier5: TypeQualifierFactory = ClassReferences.factory
                val routerFactory = scope.resolve(qualifier5.typeOf(BannerRouterFactory::class.java), null, null) as BannerRouterFactory
                // The only dependency is the resolved BannerRouterFactory, which is passed
                // straight to the constructor.
                CategoriesUpdate(routerFactory)
            }
            10 -> CategoryRepository()
            11 -> {
                val scope = first as Scope3
                val qualifier6: TypeQualifierFactory = ClassReferences.factory
                val factory = scope.resolve(qualifier6.typeOf(AmountFormat.AmountFormatFactory::class.java), null, null) as AmountFormat.AmountFormatFactory
                // The Resources come from the Android context returned by
                // NumberUtils.androidContext for this scope, not from a resolve lookup. This means
                // the scope must be able to supply that context.
                val resources: Resources = NumberUtils.androidContext(scope).resources
                RubleAmountFormatter(resources, factory)
            }
            12 -> {
                // This branch uses Compose arguments rather than a scope: first is the Composer
                // and arg is an Int holding change bits.
                val composer = first as Composer
                val changed = arg as Int
                // The two values given to composer.n come from the low bits of changed. For
                // changed = 3, they are 1 and true, since 3 and 3 is 3, not 2. For changed = 2,
                // they are 0 and false. For changed = 6, 6 and 3 is 2, so they are also 0 and
                // false. Only a true result runs the icon call; otherwise the else path runs.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // The painter is loaded from the ic_ds_info_16 drawable through the same
                    // composer and passed with null and zero values and the constants 48 and 12.
                    IconKt.b(PainterResources.painterResource(R.drawable.ic_ds_info_16, 0, composer), null, null, 0L, composer, 48, 12)
                } else {
                    composer.D()
                }
                // Both paths return Unit, so callers get no value from this branch.
                Unit
            }
            13 -> {
                val scope = first as Scope3
                // The scope passed in is itself wrapped, with no lookups.
                ScopeProvider(scope)
            }
            14 -> {
                val scope = first as Scope3
                val qualifier7: TypeQualifierFactory = ClassReferences.factory
                val errorMapper = scope.resolve(qualifier7.typeOf(ErrorMapper::class.java), null, null) as ErrorMapper
                // A resolved ErrorMapper is wrapped as-is. The resulting ErrorMapperWrapper's
                // behaviour therefore rests on whatever ErrorMapper the scope supplies.
                ErrorMapperWrapper(errorMapper)
            }
            15 -> {
                val scope = first as Scope3
                val qualifier8: TypeQualifierFactory = ClassReferences.factory
                val provider2 = scope.resolve(qualifier8.typeOf(SchedulerProvider::class.java), null, null) as SchedulerProvider
                val corezoidApiFactory = scope.resolve(qualifier8.typeOf(ValueHolder9::class.java), null, null) as ValueHolder9
                // The SchedulerProvider and the ValueHolder9 are passed in the order they were
                // resolved.
                EmailConfirmationStore(provider2, corezoidApiFactory)
            }
            16 -> {
                val acc = first as CombinableContext
                val element = arg as CombinableContext.Element
                // minusKey removes from acc any entry with the same key as element. This keeps
                // only one entry per key, and the new element ends up last.
                val combined = acc.minusKey(element.key)
                // For example, if acc holds A and B and element shares B's key, combined is A and
                // the result is ContextChain(A, element). If acc held only an entry with element's
                // key, combined is the empty context and element is returned alone. The identity
                // check depends on EmptyContext.INSTANCE being the single empty value.
                if (combined !== EmptyContext.INSTANCE) ContextChain(combined, element) else element
            }
            17 -> {
                val scope = first as Scope3
                val qualifier9: TypeQualifierFactory = ClassReferences.factory
                val reducer = scope.resolve(qualifier9.typeOf(FavoritesReducer::class.java), null, null) as FavoritesReducer
                val productsUpdater = scope.resolve(qualifier9.typeOf(FavoriteProductsUpdater::class.java), null, null) as FavoriteProductsUpdater
                val favoritesStore = scope.resolve(qualifier9.typeOf(FavoritesStore::class.java), null, null) as FavoritesStore
                // The reducer, updater and store go to the constructor in the order they were
                // resolved.
                FavoritesEffectHandler(reducer, productsUpdater, favoritesStore)
            }
            18 -> {
                val scope = first as Scope3
                val qualifier10: TypeQualifierFactory = ClassReferences.factory
                val httpClient = scope.resolve(qualifier10.typeOf(HttpClientProvider::class.java), null, null) as HttpClientProvider
                val userRepository3 = scope.resolve(qualifier10.typeOf(UserRepository::class.java), null, null) as UserRepository
                val deliveryRepository = scope.resolve(qualifier10.typeOf(DeliveryRepository2::class.java), null, null) as DeliveryRepository2
                // The three dependencies are passed in resolve order. The UserRepository used here
                // is the same type as in cases 2 and 23, not the UserRepository2 used in case 0.
                PlainTextBodyFactory(httpClient, userRepository3, deliveryRepository)
            }
            // This uses Kotlin structural equality, so the result is a Boolean from equals. Two
            // nulls compare as true, and a null against a non-null compares as false.
            19 -> first == arg
            // Builds a new ClientFactory on every call, with no arguments read.
            20 -> ClientFactory()
            21 -> {
                val scope = first as Scope3
                val qualifier11: TypeQualifierFactory = ClassReferences.factory
                val mainDataBase = scope.resolve(qualifier11.typeOf(MainDataBase::class.java), null, null) as MainDataBase
                // The branch returns the result of dao() on the resolved MainDataBase, not the
                // database itself.
                mainDataBase.dao()
            }
            22 -> {
                val scope = first as Scope3
                val qualifier12: TypeQualifierFactory = ClassReferences.factory
                val localLoggerErrorRepository = scope.resolve(qualifier12.typeOf(LocalLoggerErrorRepository::class.java), null, null) as LocalLoggerErrorRepository
                val errorCode2 = ErrorCode("GLOBAL")
                // As in case 2, the AppScope lookup passes an ErrorCode built from "GLOBAL"
                // instead of null as the third resolve argument.
                val appScope2 = scope.resolve(qualifier12.typeOf(AppScope::class.java), null, errorCode2) as AppScope
                val schedulerProvider2 = scope.resolve(qualifier12.typeOf(SchedulerProvider::class.java), null, null) as SchedulerProvider
                // The arguments follow the resolve order: the error repository, then the app
                // scope, then the scheduler provider.
                LocalLoggerComponents(localLoggerErrorRepository, appScope2, schedulerProvider2)
            }
            23 -> {
                val scope = first as Scope3
                val qualifier13: TypeQualifierFactory = ClassReferences.factory
                // This branch resolves 32 dependencies, one lookup per constructor parameter, each
                // cast to a distinct type. Any missing registration fails inside resolve or at the
                // cast before the handler is built.
                val productsCountInteractor2 = scope.resolve(qualifier13.typeOf(ProductsCountInteractor::class.java), null, null) as ProductsCountInteractor
                val basketRepository2 = scope.resolve(qualifier13.typeOf(BasketRepository2::class.java), null, null) as BasketRepository2
                val basketInteractor = scope.resolve(qualifier13.typeOf(BasketInteractor::class.java), null, null) as BasketInteractor
                val userRepository4 = scope.resolve(qualifier13.typeOf(UserRepository::class.java), null, null) as UserRepository
                val appSettings = scope.resolve(qualifier13.typeOf(AppSettings::class.java), null, null) as AppSettings
                val shopStateRepository = scope.resolve(qualifier13.typeOf(ShopStateRepository::class.java), null, null) as ShopStateRepository
                val bannersRepository = scope.resolve(qualifier13.typeOf(BannersRepository::class.java), null, null) as BannersRepository
                val subscriptionFactory = scope.resolve(qualifier13.typeOf(SubscriptionFactory::class.java), null, null) as SubscriptionFactory
                val resourceProvider = scope.resolve(qualifier13.typeOf(ResourceProvider2::class.java), null, null) as ResourceProvider2
                val notificationPermissionFlows = scope.resolve(qualifier13.typeOf(NotificationPermissionFlows::class.java), null, null) as NotificationPermissionFlows
                val authorisationInfoFetcher = scope.resolve(qualifier13.typeOf(AuthorisationInfoFetcher::class.java), null, null) as AuthorisationInfoFetcher
                val orderRepository2 = scope.resolve(qualifier13.typeOf(OrderRepository::class.java), null, null) as OrderRepository
                val orderApi = scope.resolve(qualifier13.typeOf(OrderApi::class.java), null, null) as OrderApi
                val userInteractor2 = scope.resolve(qualifier13.typeOf(UserInteractor::class.java), null, null) as UserInteractor
                val apiCartSource = scope.resolve(qualifier13.typeOf(ApiCartSource::class.java), null, null) as ApiCartSource
                val creditCardCouponsUseCase = scope.resolve(qualifier13.typeOf(CreditCardCouponsUseCase::class.java), null, null) as CreditCardCouponsUseCase
                val ordersRepository = scope.resolve(qualifier13.typeOf(OrdersRepository::class.java), null, null) as OrdersRepository
                val blackFridayTimerSource = scope.resolve(qualifier13.typeOf(BlackFridayTimerSource::class.java), null, null) as BlackFridayTimerSource
                val resolvedRequest = scope.resolve(qualifier13.typeOf(ResolvedRequest::class.java), null, null) as ResolvedRequest
                val splashVisibilityFetcher = scope.resolve(qualifier13.typeOf(SplashVisibilityFetcher::class.java), null, null) as SplashVisibilityFetcher
                val orderMergeStore = scope.resolve(qualifier13.typeOf(OrderMergeStore::class.java), null, null) as OrderMergeStore
                val requestFactory = scope.resolve(qualifier13.typeOf(RequestFactory::class.java), null, null) as RequestFactory
                val countProvider = scope.resolve(qualifier13.typeOf(CountProvider::class.java), null, null) as CountProvider
                val emergencyInfoRepository = scope.resolve(qualifier13.typeOf(EmergencyInfoRepository::class.java), null, null) as EmergencyInfoRepository
                val productsRepositoryImpl = scope.resolve(qualifier13.typeOf(ProductsRepositoryImpl::class.java), null, null) as ProductsRepositoryImpl
                val deeplinkIntentHandler = scope.resolve(qualifier13.typeOf(DeeplinkIntentHandler::class.java), null, null) as DeeplinkIntentHandler
                val storyHost = scope.resolve(qualifier13.typeOf(StoryHost::class.java), null, null) as StoryHost
                val clock = scope.resolve(qualifier13.typeOf(AppClock::class.java), null, null) as AppClock
                // TempBasketFlow is the type that case 2 constructs. Here it is taken from the
                // scope like any other dependency.
                val tempBasketFlow = scope.resolve(qualifier13.typeOf(TempBasketFlow::class.java), null, null) as TempBasketFlow
                val prePermissionDialogStore = scope.resolve(qualifier13.typeOf(PrePermissionDialogStore::class.java), null, null) as PrePermissionDialogStore
                val event = scope.resolve(qualifier13.typeOf(HubEventLog::class.java), null, null) as HubEventLog
                val singleFactory = scope.resolve(qualifier13.typeOf(SingleFactory::class.java), null, null) as SingleFactory
                // Arguments mostly follow the resolve order, but tempBasketFlow is passed before
                // clock even though clock is resolved first. Keep the constructor's parameter
                // order when adding or moving a dependency.
                HubCommandHandler2(productsCountInteractor2, basketRepository2, basketInteractor, userRepository4, appSettings, shopStateRepository, bannersRepository, subscriptionFactory, resourceProvider, notificationPermissionFlows, authorisationInfoFetcher, orderRepository2, orderApi, userInteractor2, apiCartSource, creditCardCouponsUseCase, ordersRepository, blackFridayTimerSource, resolvedRequest, splashVisibilityFetcher, orderMergeStore, requestFactory, countProvider, emergencyInfoRepository, productsRepositoryImpl, deeplinkIntentHandler, storyHost, tempBasketFlow, clock, prePermissionDialogStore, event, singleFactory)
            }
            // Builds a new Reducer with no dependencies and ignores both arguments.
            24 -> Reducer()
            25 -> {
                // The cast only checks that first is Unit. A null or non-Unit value throws here.
                first as Unit
                // The branch's value is arg itself once cast to String. A null or non-String arg
                // makes the cast throw.
                arg as String
            }
            26 -> {
                val scope = first as Scope3
                val qualifier14: TypeQualifierFactory = ClassReferences.factory
                val teaStub = scope.resolve(qualifier14.typeOf(TeaStub::class.java), null, null) as TeaStub
                val resolvedRequest2 = scope.resolve(qualifier14.typeOf(ResolvedRequest::class.java), null, null) as ResolvedRequest
                val productsRepositoryImpl2 = scope.resolve(qualifier14.typeOf(ProductsRepositoryImpl::class.java), null, null) as ProductsRepositoryImpl
                val shopStateRepository2 = scope.resolve(qualifier14.typeOf(ShopStateRepository::class.java), null, null) as ShopStateRepository
                val bannerAnalytics = scope.resolve(qualifier14.typeOf(BannerAnalytics::class.java), null, null) as BannerAnalytics
                val productsCountInteractor3 = scope.resolve(qualifier14.typeOf(ProductsCountInteractor::class.java), null, null) as ProductsCountInteractor
                val orderMergeStore2 = scope.resolve(qualifier14.typeOf(OrderMergeStore::class.java), null, null) as OrderMergeStore
                val clock2 = scope.resolve(qualifier14.typeOf(AppClock::class.java), null, null) as AppClock
                val deeplinkIntentHandler2 = scope.resolve(qualifier14.typeOf(DeeplinkIntentHandler::class.java), null, null) as DeeplinkIntentHandler
                val categoryFilterUseCase = scope.resolve(qualifier14.typeOf(CategoryFilterUseCase::class.java), null, null) as CategoryFilterUseCase
                val appSettings2 = scope.resolve(qualifier14.typeOf(AppSettings::class.java), null, null) as AppSettings
                val notificationPermissionFlows2 = scope.resolve(qualifier14.typeOf(NotificationPermissionFlows::class.java), null, null) as NotificationPermissionFlows
                val apiSource = scope.resolve(qualifier14.typeOf(SingleOperatorsSource::class.java), null, null) as SingleOperatorsSource
                val statementFactory = scope.resolve(qualifier14.typeOf(SingleFactory::class.java), null, null) as SingleFactory
                // The order differs from the resolve order in two places: bannerAnalytics and
                // productsCountInteractor3 are swapped, as are clock2 and deeplinkIntentHandler2.
                // Match the constructor's parameter order, not the lookup lines.
                ProductsListingFeature(teaStub, resolvedRequest2, productsRepositoryImpl2, shopStateRepository2, productsCountInteractor3, bannerAnalytics, orderMergeStore2, deeplinkIntentHandler2, clock2, categoryFilterUseCase, appSettings2, notificationPermissionFlows2, apiSource, statementFactory)
            }
            27 -> {
                val scope = first as Scope3
                val qualifier15: TypeQualifierFactory = ClassReferences.factory
                val basketReducer = scope.resolve(qualifier15.typeOf(BasketReducer::class.java), null, null) as BasketReducer
                // The resolved BasketReducer is the only dependency.
                SearchSuggestionsUpdater(basketReducer)
            }
            // Builds a new ImageUrlSource on every call, with no dependencies.
            28 -> ImageUrlSource()
            else -> {
                val scope = first as Scope3
                // Only this branch reads arg as InjectionParameters, because it needs a value
                // supplied by the caller rather than by the scope.
                val parameters = arg as InjectionParameters
                val qualifier16: TypeQualifierFactory = ClassReferences.factory
                // findNext searches the caller's parameters for a RecipesFilterValuesParams. If
                // none is present, the branch throws DefinitionParameterException instead of
                // continuing with null.
                val recipesFilterValuesParams = parameters.findNext(qualifier16.typeOf(RecipesFilterValuesParams::class.java))
                    ?: throw DefinitionParameterException(
                        TypeMessages.buildTypeMessage(qualifier16, RecipesFilterValuesParams::class.java, StringBuilder("No value found for type '"), '\'')
                    )
                val paramsVar = recipesFilterValuesParams as RecipesFilterValuesParams
                val filterValuesLoader = scope.resolve(qualifier16.typeOf(FilterValuesLoader::class.java), null, null) as FilterValuesLoader
                val recipesFilterValuesStoreDeps = scope.resolve(qualifier16.typeOf(RecipesFilterValuesStoreDeps::class.java), null, null) as RecipesFilterValuesStoreDeps
                // The store is created through the static createStore, from the resolved deps and
                // a DispatchFunction9 built with the number 17 and the found params. This links
                // the params to the store before the view model exists.
                val store = RecipesFilterValuesStoreDeps.createStore(recipesFilterValuesStoreDeps, DispatchFunction9(17, paramsVar))
                // The view model receives the new store, a new RecipeFilterFunction, and a
                // RecipesFilterValuesUiState built from 0 as its starting state.
                RecipesFilterValuesViewModel(store, RecipeFilterFunction(), RecipesFilterValuesUiState(0))
            }
        }
    }
}
