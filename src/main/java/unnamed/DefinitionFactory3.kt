/*
 * Builds objects for a dependency container, or computes small helper results, through one class
 * whose integer index selects a branch of a single two-argument function. Most branches treat the
 * first argument as a Scope3, fetch each collaborator by class through get, and pass the results
 * to a constructor. Branch 26 and the fallback also pass a qualifier to get to choose a specific
 * definition. Branches 4, 8 and 18 do not use the scope; they work on a character sequence, a
 * coroutine context and two menu items.
 */
package unnamed

import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayTimerSource
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesEffectHandler
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesReducer
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesUpdate
import app.metro.digital.leto.metro_android.error_screen.ErrorScreenCommandMapper
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromoProductUpdates
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListConnectable
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListDependencies
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEventReducer
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListItemsReducer
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListHandler
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.NotFoundFeature
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ArticleIds

import java.util.Objects

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Each instance is fixed to one behaviour by factoryIndex, so many instances of this class act as
 * distinct Function2 values, and the index is read again on every call. The arguments are untyped
 * because the required types differ per index. A wrong argument type fails with a
 * ClassCastException at the casts at the start of the branch.
 */
class DefinitionFactory3(@JvmField val factoryIndex: Int) : Function2<Any?, Any?, Any?> {
    @Override
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Indices 0 through 28 each have their own branch; any other value, including negatives or
        // numbers above 28, falls through to the else branch and builds a ShoppingListHandler.
        return when (factoryIndex) {
            0 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                // The three lookups run in this order before construction, so a failure resolving
                // an earlier type stops the later ones from being attempted.
                val eventReducer = scope.get(AddToShoppingListEventReducer::class,null,null)
                val itemsReducer = scope.get(AddToShoppingListItemsReducer::class,null,null)
                val connectable = scope.get(AddToShoppingListConnectable::class,null,null)
                AddToShoppingListDependencies(eventReducer = eventReducer, itemsReducer = itemsReducer, connectable = connectable)
            }
            1 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                // The resolved NetworkInterceptor is held through the okhttp3 Interceptor type and
                // passed as loggingInterceptor, with isAuth fixed to true for every object this
                // index produces.
                val interceptor: Interceptor = scope.get(NetworkInterceptor::class, null, null)
                Interceptor3(isAuth = true,loggingInterceptor = interceptor)
            }
            2 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                // No dependencies are resolved here, and each call of invoke with this index
                // constructs a new StatelessService.
                StatelessService()
            }
            3 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val notificationPermissionFlows = scope.get(NotificationPermissionFlows::class, null, null)
                val sessionRepository = scope.get(SessionRepository2::class, null, null)
                BlackFridayTimerSource(
                    notificationPermissionFlows = notificationPermissionFlows,
                    sessionRepository = sessionRepository
                )
            }
            4 -> {
                // Keeps only the digits of the second argument
                val charSequence = p2
                // The result is the StringBuilder itself, not a String, and p1 is never read. For
                // "+7 (912) 34-5" the loop keeps 7, 9, 1, 2, 3, 4 and 5, and returns a builder
                // holding 7912345. Character.isDigit also accepts digits from other Unicode
                // scripts, so those are kept too. A null or non-CharSequence second argument fails
                // at the cast.
                val builder = StringBuilder()
                for (c in charSequence as CharSequence) {
                    if (Character.isDigit(c)) builder.append(c)
                }
                builder
            }
            5 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val corezoidApiClient = scope.get(CorezoidApiClient::class, null, null)
                DateRangeReportSource(corezoidApiClient)
            }
            6 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val update = scope.get(CategoriesUpdate::class, null, null)
                val reducer = scope.get(CategoriesReducer::class, null, null)
                val feature = scope.get(CategoriesFeature::class, null, null)
                CategoriesEffectHandler(
                    reducer = update,
                    presenter = reducer,
                    handler = feature
                )
            }
            7 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val api = scope.get(CategoryMenuApi::class, null, null)
                val appSettings = scope.get(AppSettings::class, null, null)
                // The arguments are positional, so their order must match the
                // CategoryMenuRepository constructor: the API first, then AppSettings.
                CategoryMenuRepository(api,appSettings)
            }
            8 -> {
                // Adds an element to a context, keeping the continuation interceptor outermost
                val coroutineContext = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing element.key first means an element already present under the same key
                // is replaced rather than kept twice. If nothing else is left, the element alone
                // is returned without any wrapping.
                val minusKey = coroutineContext.minusKey(element.key).let {
                    if (it === EmptyCoroutineContext) element else {

                        val interceptor = it[ContinuationInterceptor]
                        if (interceptor == null) {

                            // Without an interceptor, the new element is placed to the right of
                            // whatever context remains.
                            CombinedContext(
                                it,
                                element
                            )
                        } else {
                            // The interceptor is taken out of the remaining context so that it can
                            // be re-attached as the right-most part of the result, after the new
                            // element.
                            val left = it.minusKey(ContinuationInterceptor)
                            // Example: a context holding only an interceptor plus a new element
                            // gives CombinedContext(element, interceptor).
                            if (left === EmptyCoroutineContext) {
                                CombinedContext(element, interceptor)
                            } else {
                                // Take a context holding a name N, a job J and an interceptor D,
                                // and add a new job J2. Removing the job key drops J, which leaves
                                // N as left, and the result is CombinedContext(CombinedContext(N,
                                // J2), D).
                                CombinedContext(
                                    CombinedContext(left, element),
                                    interceptor
                                )
                            }
                        }
                    }
                }
                // The value is a CoroutineContext, which is returned through the Any signature of
                // invoke.
                minusKey
            }
            9 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val userProfileUseCase = scope.get(UserProfileUseCase::class, null, null)
                ComponentHolder(
                    userProfileUseCase = userProfileUseCase
                )
            }
            10 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                StatelessComponent()
            }
            11 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                // No scope lookup happens here. The value comes from
                // InstamartApiHolder.lazyInstamartApi and is cast to InstamartApi, so a value of
                // any other type fails the cast.
                InstamartApiHolder.lazyInstamartApi.value as InstamartApi
            }
            12 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val context = scope.context()
                ContextBoundViewFactory(
                    contextHolder = Objects.requireNonNull(context)
                )
            }
            13 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                // Resources are read from the scope's context directly rather than through get, so
                // this branch needs that context to be available.
                val resources = scope.context().resources
                val amountFormatFactory = scope.get(AmountFormat.AmountFormatFactory::class, null, null)
                CheckoutIntervalFormatter(
                    resources = resources,
                    factory = amountFormatFactory
                )
            }
            14 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val itemSource = scope.get(ShoppingListItemSource::class, null, null)
                val notFoundFeature = scope.get(NotFoundFeature::class, null, null)
                ShoppingListItemHolder(itemSource,notFoundFeature = notFoundFeature)
            }
            15 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val mainDataBase = scope.get(MainDataBase::class, null, null)
                // The branch yields the DAO returned by dao(), not the database. The database is
                // resolved on each call of this branch, but only its DAO is handed out.
                mainDataBase.dao()
            }
            16 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters

                val authorizationInteractor = scope.get(AuthorizationInteractor::class,null,null)
                val userInteractor = scope.get(UserInteractor::class,null,null)
                val valueHolder = scope.get(ValueHolder::class,null,null)
                val splashScreenDependency = scope.get(SplashScreenDependency::class,null,null)

                // All four arguments are positional, so this order must match the
                // SplashScreenPresenter constructor.
                SplashScreenPresenter(authorizationInteractor, userInteractor ,valueHolder,splashScreenDependency)
            }
            17 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val context = scope.context()

                val schedulerProvider = scope.get(SchedulerProvider::class,null,null)

                FileStorage(context, schedulerProvider)
            }
            18 -> {
                val profileItem = p1 as ProfileMenuItem
                val profileItem2 = p2 as ProfileMenuItem
                // This branch builds nothing: it compares two ProfileMenuItem values with ==,
                // which delegates to equals, and returns the Boolean. Both arguments are cast
                // without a null check, so a null on either side fails the cast instead of being
                // compared.
                profileItem == profileItem2
            }
            19 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val productRepository = scope.get(ProductRepository::class, null, null)
                OrderMergeStore(productRepository = productRepository)
            }
            20 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                AttributeFilterSelectionUiMapper()
            }
            21 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val viewMeasurer = scope.get(ViewMeasurer::class,null,null)
                ConfigHolder5(viewMeasurer)
            }
            22 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                BasketReducer()
            }
            23 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val itemsHolder = scope.get(ItemsHolder::class, null, null)
                val userInteractor = scope.get(UserInteractor::class, null, null)
                val notificationPermissionFlows = scope.get(NotificationPermissionFlows::class, null, null)
                // The resolved ItemsHolder fills the metropolisRepository parameter.
                MetropolisInteractor(
                    metropolisRepository = itemsHolder,
                    userInteractor = userInteractor,
                    notificationPermissionFlows = notificationPermissionFlows
                )
            }
            24 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                PromoProductUpdates()
            }
            25 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                TimeProvider()
            }
            26 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val factory = scope.get(RxErrorHandlingCallAdapterFactory::class, null, null)
                val clientType = OkHttpClient::class
                // Unlike most branches, get receives a qualifier as its third argument, built by
                // ErrorCode from this descriptive string. The lookup therefore asks for the
                // OkHttpClient under that qualifier rather than an unqualified one.
                val qualifier = ErrorCode("OkHttpClient without CookieJar and RefreshInterceptor")
                ApiServiceFactory(
                    client = scope.get(clientType, null, qualifier),
                    rxErrorHandlingCallAdapterFactory = factory
                )
            }
            27 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val mapper = scope.get(ErrorScreenCommandMapper::class,null,null)
                val resources = scope.get(ErrorScreenResources::class,null,null)
                ErrorScreenState(mapper = mapper, resources = resources)
            }
            28 -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                ArticleIds()
            }
            else -> {
                val scope = p1 as Scope3
                val parametersHolder = p2 as DefinitionParameters
                val shoppingListRepository = scope.get(ShoppingListRepository::class,null,null)
                // SharedDisposables is requested under the qualifier built from "GLOBAL", so the
                // handler receives that qualified instance rather than an unqualified one.
                val disposables = scope.get(SharedDisposables::class,null,ErrorCode("GLOBAL"))

                ShoppingListHandler(shoppingListRepository,disposables)
            }
        }
    }
}
