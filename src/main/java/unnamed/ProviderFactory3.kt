/*
 * Acts as one function object that either builds a dependency or runs a small composable body,
 * chosen by the caseIndex fixed at construction. Most branches treat the first argument as an
 * InjectionScope, resolve collaborators from it by class and optional NamedQualifier, and return a
 * new instance. In those branches the second argument is the InjectionParameters, which is cast in
 * each of them but read only by the review view model branch. Branches 4, 15 and 16 take a
 * Composer and change flags and return Unit, while 5, 14 and 26 take plain values. The object
 * holds only caseIndex, so calls share no state beyond what the scope returns.
 */
package unnamed

import android.content.Context

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.room.Room

import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler
import app.metro.digital.leto.metro_android.core.graphql.GraphType
import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationReducer
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter.SignUpVariantPresenter
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsHolder
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterReducer
import app.metro.digital.leto.metro_android.main_activity.tea.DeepLinkRoutesKt
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketConnectable
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingMapper
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceLoggerDatabase
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListsInfo
import app.metro.ds.product_basket_footer.ProductBasketFooterView

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.core.error.DefinitionParameterException

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import www.metro.com.R

/**
 * Dependency definitions and small composable bodies, selected by [caseIndex].
 */
class ProviderFactory3(
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Discards its first argument and keeps only the case index.
     */
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    /**
     * Every branch casts both arguments before using them, so arguments of the wrong type throw
     * ClassCastException instead of producing a wrong object. Any caseIndex outside 0 to 28, for
     * example 29 or -1, falls through to the else branch and builds a CartScreenModel.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = first as InjectionScope
                // Casting the parameters, even though they are not used, still fails fast when the
                // definition is invoked with the wrong argument shape.
                second as InjectionParameters
                // Each dependency-building branch constructs a new object on every call; whether
                // that object is reused depends on how the scope registers this factory.
                val storeRepository = scope.resolve(StoreRepository::class, null, null) as StoreRepository
                StoreNameMapper(storeRepository)
            }
            1 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // The APP_METRICS qualifier selects the tracker bound under that name, so this
                // lookup does not match an unqualified AnalyticsTracker definition.
                val appMetricsTracker = scope.resolve(
                    AnalyticsTracker::class,
                    null,
                    NamedQualifier("APP_METRICS")
                ) as AnalyticsTracker
                val metricsSink = scope.resolve(MetricsSink::class, null, null) as MetricsSink
                AnalyticsDispatcher(appMetricsTracker, metricsSink)
            }
            2 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val cardHolderTracker = scope.resolve(CardHolderTracker::class, null, null) as CardHolderTracker
                SignUpVariantPresenter(cardHolderTracker)
            }
            3 -> {
                first as InjectionScope
                second as InjectionParameters
                // Needs no collaborators, so the scope is only type-checked.
                CategoryInfoMapper()
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                // The expression changed and 3 tests the two low change bits. With changed = 2 the
                // first argument is false, which lets the composer skip when it is skipping. With
                // changed = 0 or 1 the first argument is true, so execution is requested. The else
                // path must call skipToGroupEnd so the composer's group structure stays balanced.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(text = ComposeStrings.resolveString(composer, R.string.delivery_surge_banner_text))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val oldCoupon = first as Coupon
                val newCoupon = second as Coupon
                // Compares the two coupons with Coupon's equals and returns the Boolean result.
                oldCoupon == newCoupon
            }
            6 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // The named qualifier selects the OkHttp client registered for emergency
                // notification info instead of the unqualified client.
                val client = scope.resolve(
                    OkHttpClient::class,
                    null,
                    NamedQualifier("emergencyNotificationInfoClient")
                ) as OkHttpClient
                // Retrofit's Gson converter uses the Gson instance from the scope, and the RxJava
                // 2 call adapter lets EmergencyInfoApi methods return RxJava 2 types. Retrofit
                // accepts the base URL only if it ends with a slash.
                Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://alert-configs.example/")
                    .addConverterFactory(GsonConverterFactory.create(scope.resolve(Gson::class, null, null) as Gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(EmergencyInfoApi::class.java)
            }
            7 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val locationProvider = scope.resolve(DeviceLocationProvider::class, null, null) as DeviceLocationProvider
                val faqLocalSource = scope.resolve(FaqLocalSource::class, null, null) as FaqLocalSource
                SessionConfig(locationProvider, faqLocalSource)
            }
            8 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Creates the Play Integrity manager from the Android context that the scope
                // provides.
                IntegrityManagerFactory.create(SharedFunctions.androidContext(scope))
            }
            9 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val imageCacheRepository = scope.resolve(ImageCacheRepository::class, null, null) as ImageCacheRepository
                val preferenceStore = scope.resolve(PreferenceStore::class, null, null) as PreferenceStore
                ImageCachingHandler(imageCacheRepository, preferenceStore, true)
            }
            10 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val splashRemoteSource = scope.resolve(SplashRemoteSource::class, null, null) as SplashRemoteSource
                val splashLocalSource = scope.resolve(SplashLocalSource::class, null, null) as SplashLocalSource
                // Branch 27 uses the same GLOBAL qualifier, so both objects resolve the same named
                // DisposablesHolder definition.
                val disposables = scope.resolve(
                    DisposablesHolder::class,
                    null,
                    NamedQualifier("GLOBAL")
                ) as DisposablesHolder
                val throwableLogger = scope.resolve(ThrowableLogger::class, null, null) as ThrowableLogger
                // Lookups run in constructor order, and a failing lookup stops the branch before
                // SplashRepository is created.
                SplashRepository(splashRemoteSource, splashLocalSource, disposables, throwableLogger)
            }
            11 -> {
                first as InjectionScope
                second as InjectionParameters
                DeepLinkRoutesKt()
            }
            12 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val shoppingCartSettings = scope.resolve(ShoppingCartSettings::class, null, null) as ShoppingCartSettings
                ShoppingCartFeatures(shoppingCartSettings)
            }
            13 -> {
                first as InjectionScope
                second as InjectionParameters
                NotificationReducer()
            }
            14 -> {
                // Casts the inputs and reads a constant, then returns Unit, so the result does not
                // depend on the arguments.
                first as Double
                second as ProductInfo
                ProductBasketFooterView.DEFAULT_INT
                Unit
            }
            15 -> {
                val composer = first as Composer
                second as Int
                // The incoming change mask is not passed on. The placeholder always receives flags
                // computed from 1, and branch 16 does the same for the disclaimer.
                PlaceholderBoxComposables.PlaceholderBox(composer, SharedFunctions.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val composer = first as Composer
                second as Int
                FeedbackDisclaimerComposables.FeedbackDisclaimer(composer, SharedFunctions.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val scope = first as InjectionScope
                val params = second as InjectionParameters
                // Injection parameters are checked before any scope lookup, so a missing product
                // id or tab name throws DefinitionParameterException before the other dependencies
                // are resolved. The error text appends the type name to "No value found for type
                // '" and closes it with a quote.
                val productIdValue = params.find(Int::class)
                    ?: throw DefinitionParameterException(
                        TypeNameFormatter.appendTypeName(
                            Int::class,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                // The value found is read as a Number and converted with toInt, which would
                // truncate a fractional value such as 3.9 to 3.
                val productId = (productIdValue as Number).toInt()
                val tabNameValue = params.find(TabName::class)
                    ?: throw DefinitionParameterException(
                        TypeNameFormatter.appendTypeName(
                            TabName::class,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val tabName = tabNameValue as TabName
                val reviewsDetailsDependencies = scope.resolve(
                    ReviewsDetailsDependencies::class,
                    null,
                    null
                ) as ReviewsDetailsDependencies
                val reviewDetailsFormatter = scope.resolve(
                    ReviewDetailsFormatter::class,
                    null,
                    null
                ) as ReviewDetailsFormatter
                val reviewDetailsHolder = scope.resolve(
                    ReviewsDetailsHolder::class,
                    null,
                    null
                ) as ReviewsDetailsHolder
                val productInfoBuilder = scope.resolve(ProductInfoBuilder::class, null, null) as ProductInfoBuilder
                ProductReviewsViewModel(
                    productId,
                    tabName,
                    reviewsDetailsDependencies,
                    reviewDetailsFormatter,
                    reviewDetailsHolder,
                    productInfoBuilder
                )
            }
            18 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val listingFilterUtils = scope.resolve(ListingFilterUtils::class, null, null) as ListingFilterUtils
                ProductsFilterReducer(listingFilterUtils)
            }
            19 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val listingMapper = scope.resolve(ListingMapper::class, null, null) as ListingMapper
                // Branch 18 resolves ListingFilterUtils too, so the reducer and this helper depend
                // on the same definition.
                val listingFilterUtils = scope.resolve(ListingFilterUtils::class, null, null) as ListingFilterUtils
                QuickFilterHelper(listingMapper, listingFilterUtils)
            }
            20 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val context: Context = SharedFunctions.applicationContext(scope)
                NetworkClient(context)
            }
            21 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Passes the whole scope instead of resolved dependencies.
                AlertsTimingProvider(scope)
            }
            22 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                (scope.resolve(ApolloClientFactory::class, null, null) as ApolloClientFactory).create(
                    scope.resolve(OkHttpClient::class, null, null) as OkHttpClient,
                    GraphType.PRODUCTS
                )
            }
            23 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Room stores the database under the file name service_error_logs, and schema
                // upgrades run through the two listed migrations. Room fails when it opens a
                // stored version that has no migration path. The callback is registered before
                // build so that it receives the database's create and open events.
                val builder = Room.databaseBuilder(
                    scope.resolve(Context::class, null, null) as Context,
                    ServiceLoggerDatabase::class.java,
                    "service_error_logs"
                )
                builder.addMigrations(ServiceLoggerMigrations.firstMigration, ServiceLoggerMigrations.secondMigration)
                builder.addCallback(ServiceLoggerDatabaseCallback)
                builder.build()
            }
            24 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val cardHolderTracker = scope.resolve(CardHolderTracker::class, null, null) as CardHolderTracker
                val userProfileUseCase = scope.resolve(UserProfileUseCase::class, null, null) as UserProfileUseCase
                CardHolderInfoProvider(cardHolderTracker, userProfileUseCase)
            }
            25 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val addToBasketReducer = scope.resolve(AddToBasketReducer::class, null, null) as AddToBasketReducer
                val addToBasketConnectable = scope.resolve(
                    AddToBasketConnectable::class,
                    null,
                    null
                ) as AddToBasketConnectable
                EffectReducerPair(addToBasketReducer, addToBasketConnectable)
            }
            26 -> {
                first as Int
                val shoppingListsInfo = second as ShoppingListsInfo
                // The first argument is cast but ignored; the result is whatever
                // ShoppingListsInfo.filter returns for ShoppingListFilters(0).
                shoppingListsInfo.filter(ShoppingListFilters(0))
            }
            27 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val repository = scope.resolve(ShoppingListRepository::class, null, null) as ShoppingListRepository
                val schedulerProvider = scope.resolve(SchedulerProvider::class, null, null) as SchedulerProvider
                val disposables = scope.resolve(
                    DisposablesHolder::class,
                    null,
                    NamedQualifier("GLOBAL")
                ) as DisposablesHolder
                // The scheduler provider goes into the constructor before the repository, even
                // though the repository is resolved first.
                ListRepositoryHolder(schedulerProvider, repository, disposables)
            }
            28 -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                // Both lookups are named, one for the error-handling factory and one for the
                // shopping-lists client, so this Apollo client differs from branch 22's in both
                // parts.
                val factory = scope.resolve(
                    ApolloClientFactory::class,
                    null,
                    NamedQualifier("error-handling-graphql-factory")
                ) as ApolloClientFactory
                factory.create(
                    scope.resolve(
                        OkHttpClient::class,
                        null,
                        NamedQualifier("shopping-lists-okhttp-client")
                    ) as OkHttpClient,
                    GraphType.SHOPPING_LIST
                )
            }
            else -> {
                val scope = first as InjectionScope
                second as InjectionParameters
                val cartViewStateMapper = scope.resolve(CartViewStateMapper::class, null, null) as CartViewStateMapper
                val cartEntitiesProcessorController = scope.resolve(
                    CartEntitiesProcessorController::class,
                    null,
                    null
                ) as CartEntitiesProcessorController
                // CartEntitiesProcessorController is resolved a second time with the same class
                // and no qualifier, and both results are passed on. They are the same instance
                // only if the scope binds that type as a single instance.
                val cartEntitiesProcessorController2 = scope.resolve(
                    CartEntitiesProcessorController::class,
                    null,
                    null
                ) as CartEntitiesProcessorController
                CartScreenModel(cartViewStateMapper, cartEntitiesProcessorController, cartEntitiesProcessorController2)
            }
        }
    }
}
