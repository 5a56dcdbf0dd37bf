/*
 * Runs one of many unrelated builders on two untyped arguments, picked by factoryIndex, which is
 * fixed at construction. Most branches cast the first argument to pl9, pass each dependency's
 * class to scope.a (sometimes with a qna qualifier), cast the result and construct a new instance.
 * Branches 23 and 24 also read required values from the second argument as zl7 and throw
 * DefinitionParameterException when one is absent. Other branches render Compose content,
 * navigate, filter text or compare values, and any index without a branch builds a BannerMapper.
 * Every cast is unchecked, so passing the wrong argument types throws ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesReducer
import app.metro.digital.leto.metro_android.core.graphql.GraphType
import app.metro.digital.leto.metro_android.emergency_notification.data.data_source.EmergencyNotificationInfoLoader
import app.metro.digital.leto.metro_android.emergency_notification.data.repository.EmergencyNotificationRepositoryImpl
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.ConsigneeAddressPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpDependencies
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationEffects
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource
import app.metro.digital.leto.metro_android.pre_permission.PrePermissionViewModel
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterComposables
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.AttributeFilterSelectionPresenter
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.tea.AttributeFilterSelectionStoreHolder
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEnvironment
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import okhttp3.OkHttpClient

import org.koin.core.error.DefinitionParameterException

import www.metro.com.R

/**
 * Because factoryIndex is set once, a given instance runs the same branch of invoke on every call.
 */
class ServiceDefinitions(
    marker: Byte,
    val factoryIndex: Int,
) : Function2<Any?, Any?, Any> {
    // Always selects definition 26.
    constructor(unused: Int) : this(0, 26)

    // Builds the value of the definition selected by factoryIndex.
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any =
        when (factoryIndex) {
            // Branch 0 needs one dependency; like every branch that only casts first to pl9, it
            // never reads the second argument.
            0 -> {
                val scope = first as pl9
                AddToShoppingListEnvironment(
                    scope.a(UserProfileUseCase::class, null, null) as UserProfileUseCase,
                )
            }
            // Each of the four lookups is keyed only by class with a null qualifier, so they are
            // independent and their order only has to match the constructor's parameter order.
            1 -> {
                val scope = first as pl9
                AnalyticsCoordinator(
                    scope.a(UserRepository::class, null, null) as UserRepository,
                    scope.a(CreditCardRepository::class, null, null) as CreditCardRepository,
                    scope.a(SchedulerProvider::class, null, null) as SchedulerProvider,
                    scope.a(ThrowableLogger::class, null, null) as ThrowableLogger,
                )
            }
            2 -> {
                val scope = first as pl9
                ConsigneeAddressPresenter(
                    scope.a(UserInteractor::class, null, null) as UserInteractor,
                )
            }
            // Branch 3 builds a client for GraphType.BASKET from the OkHttpClient registered under
            // the basket-okhttp-client qualifier; passing null there would request the unqualified
            // OkHttpClient instead.
            3 -> {
                val scope = first as pl9
                val factory = scope.a(ApolloClientFactory::class, null, null) as ApolloClientFactory
                val qualifier = qna("basket-okhttp-client")
                factory.create(
                    scope.a(OkHttpClient::class, null, qualifier) as OkHttpClient,
                    GraphType.BASKET,
                )
            }
            4 -> {
                val scope = first as pl9
                ConsentRepository(
                    scope.a(PreferenceStore::class, null, null) as PreferenceStore,
                )
            }
            5 -> {
                // Keeps only Latin letters, spaces, hyphens and apostrophes.
                val source = second as CharSequence
                // Worked example: for the input "O'Neil-Smith 3rd!" the digit 3 and the final !
                // are dropped, leaving "O'Neil-Smith rd".
                val builder = StringBuilder()
                for (index in 0 until source.length) {
                    val char = source[index]
                    // The ranges cover ASCII only, so accented or Cyrillic letters and all digits
                    // fail every test and are dropped.
                    if (char in 'A'..'Z' || char in 'a'..'z' || char == ' ' || char == '-' || char == '\'') {
                        builder.append(char)
                    }
                }
                // The StringBuilder itself is returned, not a String, and an empty input gives an
                // empty builder.
                builder
            }
            // Branch 6 looks up two dependencies by class and passes them in constructor order.
            6 -> {
                val scope = first as pl9
                CashbackSource(
                    scope.a(DelegateHolder2::class, null, null) as DelegateHolder2,
                    scope.a(NotificationPermissionFlows::class, null, null) as NotificationPermissionFlows,
                )
            }
            // Branches 7, 15 and 18 ignore both arguments and build an instance with no
            // dependencies.
            7 -> CategoriesReducer()
            // Branch 8 treats the arguments as a Composer and its Int flags.
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                // composer.n receives bit 0 of changed and whether the low two bits differ from 2.
                // For changed = 2 these are 0 and false; for changed = 3 they are 1 and true. When
                // n returns false, composer.D runs instead of the text call.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Emits the text of R.string.action_to_catalog, read through
                    // ViewModelFactory.getString with the composer; every other argument is a
                    // fixed literal.
                    TextKt.b(
                        ViewModelFactory.getString(composer, R.string.action_to_catalog), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878,
                    )
                } else {
                    composer.D()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                // Uses the same n and D gate as branch 8.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val section = ActionSection.instance
                    // The value from composer.v is compared by reference with Composer.a.a. Only
                    // on a match is a new CallbackLambdas(2) created and handed to composer.o;
                    // otherwise the value returned by v is passed on as the callback.
                    var callback = composer.v()
                    if (callback === Composer.a.a) {
                        callback = CallbackLambdas(2)
                        composer.o(callback)
                    }
                    section.render(54, composer, callback as Function0<*>)
                } else {
                    composer.D()
                }
                Unit
            }
            // Branch 10 wraps only the Resources of the Context resolved from scope, not the
            // Context itself.
            10 -> {
                val scope = first as pl9
                ResourceProvider(
                    (scope.a(Context::class, null, null) as Context).resources,
                )
            }
            // Branch 11 looks up two dependencies by class, each without a qualifier.
            11 -> {
                val scope = first as pl9
                CategoryFilterUseCase(
                    scope.a(NonNullHolder::class, null, null) as NonNullHolder,
                    scope.a(ThrowableLogger::class, null, null) as ThrowableLogger,
                )
            }
            12 -> {
                val left = first as Pair<*, *>
                val right = second as Pair<*, *>
                // The first components are compared with equals and the second by reference. Two
                // pairs built from "a" and the same object x give true, but equal yet distinct
                // second objects give false.
                left.first == right.first && left.second === right.second
            }
            // Branch 13 passes the loader and the config wrapper in constructor order.
            13 -> {
                val scope = first as pl9
                EmergencyNotificationRepositoryImpl(
                    scope.a(EmergencyNotificationInfoLoader::class, null, null) as EmergencyNotificationInfoLoader,
                    scope.a(ConfigWrapper::class, null, null) as ConfigWrapper,
                )
            }
            // Branch 14 builds NotificationPermissionUseCase from two lookups by class.
            14 -> {
                val scope = first as pl9
                NotificationPermissionUseCase(
                    scope.a(NotificationPermissionFlows::class, null, null) as NotificationPermissionFlows,
                    scope.a(PermissionStorage::class, null, null) as PermissionStorage,
                )
            }
            15 -> DefaultComponent()
            // Branch 16 builds ContinuationResumer from a single CardDataSource lookup.
            16 -> {
                val scope = first as pl9
                ContinuationResumer(
                    scope.a(CardDataSource::class, null, null) as CardDataSource,
                )
            }
            17 -> {
                val scope = first as pl9
                // Unlike the other scope branches, the Context here comes from
                // UploadEvent.androidContext(scope) rather than a lookup by class.
                val context = UploadEvent.androidContext(scope)
                AppUpdateManager2(context)
            }
            18 -> PlainComponent()
            19 -> {
                val controller = first as NavController
                // Navigates to R.id.cashback_graph with null arguments and options and returns
                // Unit; the second argument is ignored.
                controller.navigate(R.id.cashback_graph, null, null)
                Unit
            }
            20 -> {
                // Branch 20 builds ValueHolder from one CardHolderTracker lookup.
                val scope = first as pl9
                ValueHolder(
                    scope.a(CardHolderTracker::class, null, null) as CardHolderTracker,
                )
            }
            21 -> {
                // The seventeen lookups below are each keyed by class without a qualifier, and a
                // result of any other type makes its cast throw, aborting the whole construction.
                val scope = first as pl9
                MainActivityPresenter(
                    scope.a(MainStateHolder::class, null, null) as MainStateHolder,
                    scope.a(UserInteractor::class, null, null) as UserInteractor,
                    scope.a(MainLogger::class, null, null) as MainLogger,
                    scope.a(ShbWrapper::class, null, null) as ShbWrapper,
                    scope.a(TimeProvider::class, null, null) as TimeProvider,
                    scope.a(ProductsCountInteractor::class, null, null) as ProductsCountInteractor,
                    scope.a(BasketInteractor::class, null, null) as BasketInteractor,
                    scope.a(MainActivityBundle::class, null, null) as MainActivityBundle,
                    scope.a(AuthorisationInfoFetcher::class, null, null) as AuthorisationInfoFetcher,
                    scope.a(NavigationEventHandler::class, null, null) as NavigationEventHandler,
                    scope.a(AppsFlyerTracker::class, null, null) as AppsFlyerTracker,
                    scope.a(GravityInteractor::class, null, null) as GravityInteractor,
                    scope.a(EmergencyInfoRepository::class, null, null) as EmergencyInfoRepository,
                    scope.a(MainActivityAnalytics::class, null, null) as MainActivityAnalytics,
                    scope.a(CardHolderTracker::class, null, null) as CardHolderTracker,
                    scope.a(PlacementSubscriptionManager::class, null, null) as PlacementSubscriptionManager,
                    scope.a(PendingNavigation::class, null, null) as PendingNavigation,
                )
            }
            // The two ApiFactory lookups differ only by qualifier. The constructor takes the
            // products factory first and the basket factory second, the reverse of lookup order.
            22 -> {
                val scope = first as pl9
                val basketQualifier = qna("basket-api-graph-ql")
                val basketApiFactory = scope.a(ApiFactory::class, null, basketQualifier) as ApiFactory
                val schedulerProvider = scope.a(SchedulerProvider::class, null, null) as SchedulerProvider
                val dispatcherProvider = scope.a(OrderTopUpResultMapper::class, null, null) as OrderTopUpResultMapper
                val productsQualifier = qna("products-api-graph-ql")
                val productsApiFactory = scope.a(ApiFactory::class, null, productsQualifier) as ApiFactory
                OrderTopUpDataSource(productsApiFactory, basketApiFactory, schedulerProvider, dispatcherProvider)
            }
            23 -> {
                val scope = first as pl9
                // Branch 23 needs both OtpVerificationArguments and TabName in the zl7 parameters.
                // If parameters.b returns null for either, DefinitionParameterException is thrown
                // with a message built by TypeNames.messageFor from the class and the text No
                // value found for type, closed by an apostrophe.
                val parameters = second as zl7
                val arguments = (parameters.b(OtpVerificationArguments::class)
                    ?: throw DefinitionParameterException(
                        TypeNames.messageFor(
                            o49.a, OtpVerificationArguments::class.java,
                            StringBuilder("No value found for type '"), '\'',
                        ),
                    )) as OtpVerificationArguments
                // This check runs after the arguments check, so when both values are absent the
                // error names OtpVerificationArguments.
                val tabName = (parameters.b(TabName::class)
                    ?: throw DefinitionParameterException(
                        TypeNames.messageFor(o49.a, TabName::class.java, StringBuilder("No value found for type '"), '\''),
                    )) as TabName
                OtpVerificationViewModel(
                    arguments,
                    tabName,
                    scope.a(OtpVerificationEffects::class, null, null) as OtpVerificationEffects,
                    scope.a(OtpInputDelegate::class, null, null) as OtpInputDelegate,
                    scope.a(OtpDependencies::class, null, null) as OtpDependencies,
                )
            }
            24 -> {
                val scope = first as pl9
                val parameters = second as zl7
                // Branch 24 requires a PrePermissionType in the parameters and fails the same way
                // as branch 23 when it is missing.
                val prePermissionType = (parameters.b(PrePermissionType::class)
                    ?: throw DefinitionParameterException(
                        TypeNames.messageFor(
                            o49.a, PrePermissionType::class.java,
                            StringBuilder("No value found for type '"), '\'',
                        ),
                    )) as PrePermissionType
                PrePermissionViewModel(
                    prePermissionType,
                    scope.a(ResourcePair::class, null, null) as ResourcePair,
                    scope.a(NotificationTypeMapper::class, null, null) as NotificationTypeMapper,
                    scope.a(PrePermissionAnalytics::class, null, null) as PrePermissionAnalytics,
                )
            }
            // Branch 25 compares the two strings by content with ==, and a null argument makes the
            // cast throw.
            25 -> (first as String) == (second as String)
            26 -> {
                // Branch 26, which the one-argument constructor selects, passes the fixed flags
                // from UploadEvent.changedFlags(1) and ignores the second argument.
                FooterComposables.content(first as Composer, UploadEvent.changedFlags(1))
                Unit
            }
            27 -> {
                val source = first as ValueSource
                val position = second as Int
                // Branch 27 pairs source.value() with the Int position; for example, a position of
                // 3 yields a pair whose second component is 3.
                Pair(source.value(), position)
            }
            28 -> {
                // Branch 28 is the last indexed branch; any factoryIndex outside 0 to 28 falls to
                // else and ignores both arguments.
                val scope = first as pl9
                AttributeFilterSelectionPresenter(
                    scope.a(AttributeFilterSelectionStoreHolder::class, null, null) as AttributeFilterSelectionStoreHolder,
                    scope.a(AttributeFilterSelectionUiMapper::class, null, null) as AttributeFilterSelectionUiMapper,
                )
            }
            else -> BannerMapper()
        }
}
