/*
 * Builds objects for dependency injection and a few Compose UI pieces, choosing what to do from
 * the caseIndex fixed at construction. Each call to invoke runs exactly one branch of a single
 * switch on that index. Most branches treat the two arguments as a Koin Scope and
 * ParametersHolder: they fetch dependencies with scope.get, sometimes read values the caller
 * supplied in the holder, and return a new or shared object. Branches 8 and 9 treat the arguments
 * as a Compose Composer and an Int, emit UI and return Unit, and branch 19 takes a Boolean and a
 * String. Every branch casts both arguments with as, so the caller must pass the types its case
 * expects or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.metro.digital.leto.metro_android.address.ExpressDeliveryPresenter
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutErrorMapper
import app.metro.digital.leto.metro_android.core.graphql.GraphType
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.data.api.OpvApi
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationPresenterTea
import app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea.ForBusinessReducer
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileReducer
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListRequests
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMapper
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListInteractor
import app.metro.digital.leto.metro_android.product_details.data.remote.ProductDetailsRemoteDataSource
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterReducer
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsDependencies
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.RecipesFilterParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dispatcher

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import okhttp3.CookieJar
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName

import www.metro.com.R

/** Koin definitions and composable lambdas, selected by [caseIndex]. */
class DefinitionFactory2(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Runs the branch picked by caseIndex and returns its result, which is either a built object
     * or Unit for the UI and Boolean/String branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read on every call, but only the composable branches 8 and 9 use it.
        val modifierCompanion = Modifier.Companion
        // Indices 0 through 28 have their own branches; any other value, including a negative one,
        // falls through to the final else branch.
        when (caseIndex) {
            0 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // Nothing is read from the scope or the parameters; each resolution constructs a
                // fresh presenter with no dependencies.
                return ExpressDeliveryPresenter()
            }
            1 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // Only the ApiFactory lookup carries a qualifier, so it resolves to the definition
                // named "basket-api-graph-ql". The other four resolve to the unqualified
                // definition of their type. If any one of them is not defined in Koin, get throws
                // and no repository is built.
                return DeliveryRepository(scope.get<SchedulerProvider>(SchedulerProvider::class, null, null), scope.get<MarketplaceApi>(MarketplaceApi::class, null, null), scope.get<ApiFactory>(ApiFactory::class, null, NameQualifier("basket-api-graph-ql")), scope.get<HttpClientFactory>(HttpClientFactory::class, null, null), scope.get<CookieStore>(CookieStore::class, null, null))
            }
            2 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // A single ClientTimeout instance is resolved here and then passed as both timeout
                // arguments to createClient below.
                var timeout: ClientTimeout = scope.get<ClientTimeout>(ClientTimeout::class, null, null)
                var okHttpClientFactory: OkHttpClientFactory = scope.get<OkHttpClientFactory>(OkHttpClientFactory::class, null, null)
                var apolloClientFactory: ApolloClientFactory = scope.get<ApolloClientFactory>(ApolloClientFactory::class, null, null)
                // All five interceptors share the Interceptor type, and each is told apart by a
                // ValueHolder3 qualifier that wraps a class reference. They are passed as a list
                // in array order. The client returned by createClient is copied through OkHttp's
                // newBuilder, so the PersistentCookieJar from the scope is set only on the rebuilt
                // client handed to Apollo. That Apollo client is created for
                // GraphType.INTEGRATION.
                return apolloClientFactory.create(okHttpClientFactory.createClient(timeout, timeout, ListUtils.toList(arrayOf<Interceptor>(scope.get<Interceptor>(Interceptor::class, null, ValueHolder3(PairFactory::class)), scope.get<Interceptor>(Interceptor::class, null, ValueHolder3(ClientIdHeaderInterceptor::class)), scope.get<Interceptor>(Interceptor::class, null, ValueHolder3(LoggerConfig::class)), scope.get<Interceptor>(Interceptor::class, null, ValueHolder3(ServiceLoggerInterceptor::class)), scope.get<Interceptor>(Interceptor::class, null, ValueHolder3(HttpLoggingInterceptor::class))))).newBuilder().cookieJar(scope.get<PersistentCookieJar>(PersistentCookieJar::class, null, null) as CookieJar).build(), GraphType.INTEGRATION)
            }
            3 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // No instance is created here: the branch returns whatever the apiClient property
                // currently holds, so every resolution gets that same reference.
                return CorezoidApiClient.apiClient
            }
            4 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The String is looked up by type in the caller's parameters, not in the scope,
                // and it is passed as the presenter's last constructor argument.
                var stringParam: String = parameters.get<String>(String::class)
                return B2bRegistrationPresenterTea(scope.get<B2bRegistrationModel>(B2bRegistrationModel::class, null, null), scope.get<UiStateMapper>(UiStateMapper::class, null, null), scope.get<StateTransitionHandler>(StateTransitionHandler::class, null, null), stringParam)
            }
            5 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This mapper has no dependencies and is built fresh on each resolution.
                return OrderCancellationReasonUiMapper()
            }
            6 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The checker's only dependency is the CheckoutErrorSource resolved from the
                // scope.
                return LargeValueChecker(scope.get<CheckoutErrorSource>(CheckoutErrorSource::class, null, null))
            }
            7 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This mapper has no dependencies.
                return CheckoutErrorMapper()
            }
            8 -> {
                var composer = p1 as Composer
                var changed = p2 as Int
                // The two arguments are derived from the bits of changed. For example, changed = 2
                // gives 0 and false, changed = 3 gives 1 and true, and changed = 0 gives 0 and
                // true. When n returns false, the else branch calls D and nothing is emitted.
                if (composer.n((changed and 1).toInt(), (changed and 3) != 2)) {
                    ComposeLocals.currentLocal(composer)
                    // The icon's painter is loaded from the ic_ds_info_16 drawable and given a
                    // null content description. Its modifier comes from o.i applied to 20.
                    IconKt.b(PainterLoader.load(R.drawable.ic_ds_info_16, 0, composer), null, o.i(modifierCompanion, 20.toFloat()), 0L, composer, 48, 8)
                } else {
                    composer.D()
                }
                return kotlin.Unit
            }
            9 -> {
                var composer = p1 as Composer
                var changed = p2 as Int
                if (composer.n((changed and 1).toInt(), (changed and 3) != 2)) {
                    // Box layout node holding a single text
                    var _modifier: Modifier = o.c(o.b(modifierCompanion, 1.toFloat()), 300.toFloat())
                    var _measurePolicy = BoxKt.d(Alignment.Companion.center, false)
                    // The composite key hash, local map and materialized modifier are all read
                    // before A() is called, because they are written into the node further down.
                    var _currentCompositeKeyHash: Int = composer.F()
                    var _localMap: CompositionLocalMap = composer.l()
                    var _materialized: Modifier = ComposedModifierKt.c(composer, _modifier)
                    // A null result from i() leads to invalidApplier and then a thrown
                    // NullPointerException, so no node is created in that case.
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    // Whether e() is true decides which of the two calls runs: C with
                    // ComposeUiNode.Companion.b, or m().
                    if (composer.e()) {
                        composer.C(ComposeUiNode.Companion.b)
                    } else {
                        composer.m()
                    }
                    ComposeNodeHelper.set(composer, _measurePolicy, ComposeUiNode.Companion.g)
                    ComposeNodeHelper.set(composer, _localMap, ComposeUiNode.Companion.f)
                    // The hash is written only when e() is true or when v() differs from the
                    // current hash. If e() is false and the hashes match, this write is skipped.
                    if (composer.e() || composer.v() != _currentCompositeKeyHash) {
                        GeneratedDispatcher.setCompositeKeyHash(_currentCompositeKeyHash, composer, _currentCompositeKeyHash, ComposeUiNode.Companion.j)
                    }
                    // The materialized modifier is set last, after the measure policy, the local
                    // map and the key hash.
                    ComposeNodeHelper.set(composer, _materialized, ComposeUiNode.Companion.d)
                    // The text is the fixed literal "Content", and all other parameters are left
                    // at their passed defaults.
                    TextKt.b("Content", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Because p() comes after the text call, the text is emitted between the A()
                    // call and this p() call.
                    composer.p()
                } else {
                    composer.D()
                }
                return kotlin.Unit
            }
            10 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // A fresh scheduler provider with no dependencies is created each time.
                return DefaultSchedulerProvider()
            }
            11 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This Dispatcher receives the delete-list repository first and the shopping-list
                // repository second, both resolved from the scope.
                return Dispatcher(scope.get<DeleteListRepository>(DeleteListRepository::class, null, null), scope.get<ShoppingListRepository>(ShoppingListRepository::class, null, null))
            }
            12 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The Android Context is itself resolved through Koin, so a Context definition
                // must be registered in the scope.
                return ContextSettings(scope.get<Context>(Context::class, null, null), scope.get<CardHolderTracker>(CardHolderTracker::class, null, null))
            }
            13 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The presenter pairs the business-profile reducer with the profile use case.
                return ForBusinessPresenter(scope.get<ForBusinessReducer>(ForBusinessReducer::class, null, null), scope.get<ProfileUseCase>(ProfileUseCase::class, null, null))
            }
            14 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                return JsonFileNames()
            }
            15 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The presenter receives the shop repository and the shop use case, in that order.
                return ShopPresenter(scope.get<ShopRepository>(ShopRepository::class, null, null), scope.get<ShopUseCase>(ShopUseCase::class, null, null))
            }
            16 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                return OrderRouter()
            }
            17 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // Both values come from the caller's parameters, found by type with findNext.
                // OrderListParams is checked first, so if both are missing the exception names
                // OrderListParams, quoting its full type name in the message.
                var params = (parameters.findNext(OrderListParams::class) ?: throw DefinitionParameterException("No value found for type '" + OrderListParams::class.getFullName() + '\'')) as OrderListParams
                var tabName = (parameters.findNext(TabName::class) ?: throw DefinitionParameterException("No value found for type '" + TabName::class.getFullName() + '\'')) as TabName
                // The two caller values are passed first, followed by five dependencies resolved
                // from the scope.
                return OrderListViewModel(params, tabName, scope.get<OrderListRequests>(OrderListRequests::class, null, null), scope.get<OrderListMapper>(OrderListMapper::class, null, null), scope.get<OrderListInteractor>(OrderListInteractor::class, null, null), scope.get<ProductStoreFactory>(ProductStoreFactory::class, null, null), scope.get<ProductInfoBuilder>(ProductInfoBuilder::class, null, null))
            }
            18 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The ApiFactory lookup uses the "products-api-graph-ql" qualifier, which is a
                // different definition from the basket one used in branch 1.
                return ProductDetailsRemoteDataSource(scope.get<ApiFactory>(ApiFactory::class, null, NameQualifier("products-api-graph-ql")), scope.get<OpvApi>(OpvApi::class, null, null), scope.get<ProductDetailsMapper>(ProductDetailsMapper::class, null, null), scope.get<PriceDataMapper>(PriceDataMapper::class, null, null))
            }
            19 -> {
                // Both casts still run, so a p1 that is not a Boolean throws before Unit is
                // returned.
                var flag = p1 as Boolean
                var text = p2 as String
                return kotlin.Unit
            }
            20 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // A missing Int parameter throws DefinitionParameterException. A supplied value is
                // unboxed into productId.
                var productId: Int = ((parameters.findNext(Int::class) ?: throw DefinitionParameterException("No value found for type '" + Int::class.getFullName() + '\'')) as Int).toInt()
                var productStocksHolder: ProductStocksHolder = scope.get<ProductStocksHolder>(ProductStocksHolder::class, null, null)
                var productStocksBindings: ProductStocksBindings = scope.get<ProductStocksBindings>(ProductStocksBindings::class, null, null)
                // The StateMachine takes its reducer from the holder and its initial state from
                // ProductStocksStateFactory(productId), and it also receives two function objects.
                // StoreImpl pairs that machine with the holder's command handler. The view model
                // also gets a new UI mapper and a ProductStocksUiState(0).
                return ProductStocksViewModel(StoreImpl(StateMachine(productStocksHolder.reducer, FunctionCallable(ProductStocksStateFactory(productId)), EffectFunction(1, ProviderFactory(11)), SideEffectFunction(1, ModuleLambda(23))), productStocksHolder.commandHandler), ProductStocksUiMapper(), ProductStocksUiState(0))
            }
            21 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The view model receives the filter reducer and the filter feature, both resolved
                // from the scope.
                return ProductsFilterViewModel(scope.get<ProductsFilterReducer>(ProductsFilterReducer::class, null, null), scope.get<ProductsFilterFeature>(ProductsFilterFeature::class, null, null))
            }
            22 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                return DebugInfoFormatter()
            }
            23 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // The presenter and the router in branch 24 each resolve ProductDtoMapper
                // separately from the scope.
                return ReceiptPresenter(scope.get<ProductDtoMapper>(ProductDtoMapper::class, null, null))
            }
            24 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                return ReceiptRouter(scope.get<ProductDtoMapper>(ProductDtoMapper::class, null, null))
            }
            25 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                return ProfileReducer()
            }
            26 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // A missing RecipeDetailsParams throws DefinitionParameterException before any
                // scope lookup is made.
                var params = (parameters.findNext(RecipeDetailsParams::class) ?: throw DefinitionParameterException("No value found for type '" + RecipeDetailsParams::class.getFullName() + '\'')) as RecipeDetailsParams
                var productRepositoryHolder: ProductRepositoryHolder = scope.get<ProductRepositoryHolder>(ProductRepositoryHolder::class, null, null)
                var recipeDetailsDependencies: RecipeDetailsDependencies = scope.get<RecipeDetailsDependencies>(RecipeDetailsDependencies::class, null, null)
                // ReducerWrapper combines the reducer and the effect handler from the dependencies
                // object. The caller's params go into the initial-state callable through
                // DispatchFunction0, and the StateMachine's fourth argument is null here. The
                // product repository holder is used only by RecipeUiMapper.
                return StoreViewModel(StoreImpl(StateMachine(ReducerWrapper(recipeDetailsDependencies.reducer, recipeDetailsDependencies.effectHandler, 2), FunctionCallable(DispatchFunction0(20, params)), EffectFunction(1, ButtonCallback(8)), null), recipeDetailsDependencies.commandHandler), RecipeUiMapper(productRepositoryHolder), RecipeUiState(0))
            }
            27 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This branch requires RecipeIngredientsParams from the caller and throws
                // DefinitionParameterException when it is absent.
                var params = (parameters.findNext(RecipeIngredientsParams::class) ?: throw DefinitionParameterException("No value found for type '" + RecipeIngredientsParams::class.getFullName() + '\'')) as RecipeIngredientsParams
                var recipeIngredientsBindings: RecipeIngredientsBindings = scope.get<RecipeIngredientsBindings>(RecipeIngredientsBindings::class, null, null)
                var recipeIngredientsDependencies: RecipeIngredientsDependencies = scope.get<RecipeIngredientsDependencies>(RecipeIngredientsDependencies::class, null, null)
                // This follows the same store pattern as branch 26: the reducer and effect handler
                // are wrapped together, the params feed the initial-state callable, the fourth
                // StateMachine argument is null, and StoreImpl is paired with the command handler.
                return RecipeIngredientsViewModel(StoreImpl(StateMachine(ReducerWrapper(recipeIngredientsDependencies.reducer, recipeIngredientsDependencies.effectHandler, 3), FunctionCallable(DispatchFunction0(21, params)), EffectFunction(1, ButtonCallback(9)), null), recipeIngredientsDependencies.commandHandler), RecipeIngredientsUiMapper(), RecipeIngredientsUiState(0))
            }
            28 -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This branch requires RecipesFilterParams from the caller and throws
                // DefinitionParameterException when it is absent.
                var params = (parameters.findNext(RecipesFilterParams::class) ?: throw DefinitionParameterException("No value found for type '" + RecipesFilterParams::class.getFullName() + '\'')) as RecipesFilterParams
                var recipesFilterBindings: RecipesFilterBindings = scope.get<RecipesFilterBindings>(RecipesFilterBindings::class, null, null)
                var recipesFilterDependencies: RecipesFilterDependencies = scope.get<RecipesFilterDependencies>(RecipesFilterDependencies::class, null, null)
                // Here the initial-state callable is a LambdaDispatcher2 that captures the params.
                // The store, mapper and initial UI state are assembled in the same way as in
                // branches 26 and 27.
                return RecipesFilterViewModel(StoreImpl(StateMachine(ReducerWrapper(recipesFilterDependencies.reducer, recipesFilterDependencies.effectHandler, 4), FunctionCallable(LambdaDispatcher2(19, params)), EffectFunction(1, SwitchingSupplier(6)), null), recipesFilterDependencies.commandHandler), RecipeFilterMapper(), RecipesFilterUiState(0))
            }
            else -> {
                var scope = p1 as Scope
                var parameters = p2 as ParametersHolder
                // This catch-all branch ignores both arguments after casting them and returns a
                // new interceptor for any index outside 0 to 28.
                return ShortBasketInterceptor()
            }
        }
    }
}
