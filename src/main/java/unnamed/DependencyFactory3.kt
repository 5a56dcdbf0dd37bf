/*
 * Builds objects on request for a dependency container and also draws a few Compose pieces,
 * choosing the work by the integer index fixed at construction. For most indexes, invoke receives
 * a Scope3 and a Koin ParametersHolder: it resolves collaborators from the scope by class, reads
 * any call-time parameters, and returns a new or shared instance. For indexes 5, 15 and 21 it
 * receives a Composer and an Int flags value, draws content and yields Unit. The heaviest branch
 * gathers app and device metadata and classifies the device through a chain of package-manager
 * feature checks. Those checks cache their answers in static fields of NavigationHelper, so only
 * the first call pays for the queries. Any index outside the listed cases builds a
 * BasketRepository.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository
import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsComposables
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonPresenter
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea.ForBusinessPresenterTea
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileFeature
import app.metro.digital.leto.metro_android.helpers.BuildFlavor
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.mobile_service.data.repository.MobileServiceRepositoryImpl
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommandHandler
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiMapper
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter
import app.metro.digital.leto.metro_android.servicelogger.data.util.DeviceType
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketConnectable
import app.metro.digital.leto.metro_android.splash.data.SplashRepositoryImpl
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import com.google.gson.Gson
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType

import okhttp3.OkHttpClient

import org.koin.core.error.DefinitionParameterException

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import www.metro.com.R

/**
 * Dependency definitions and composable lambdas of several features, selected by [factoryIndex].
 */
class DependencyFactory3(@JvmField public val factoryIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that discards its first argument; only the second becomes
     * factoryIndex, so DependencyFactory3(7, 2) behaves exactly like DependencyFactory3(2).
     */
    constructor(ignored: Int, factoryIndex: Int) : this(factoryIndex)

    /**
     * Dispatches on factoryIndex. The casts of first and second throw ClassCastException when a
     * caller passes the wrong kind of argument for that index, for example a Composer to a
     * definition branch. Almost every branch returns from inside its case, so control reaches the
     * final return only from a branch without its own return.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Working flag for the device classification in branch 25. It starts false, so a feature
        // found anywhere along the chain leaves the device counted as not a phone.
        var isPhone = false
        when (this.factoryIndex) {
            0 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Creates a new SearchManager of the combined type on every invocation of this
                // branch.
                val searchManager: SearchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
                return searchManager
            }
            1 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Both data sources are resolved without a qualifier and are passed positionally,
                // remote-looking source first and local source second.
                return ShopInteractor(scope.get(ShopDataSource::class, null, null) as ShopDataSource, scope.get(ShopLocalDataSource::class, null, null) as ShopLocalDataSource)
            }
            2 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // The ApiFactory is looked up under this named qualifier, so the analytics client
                // gets the factory registered under that name rather than an unqualified one.
                val qualifier = NameQualifier("integration_api_analytics_client_name")
                return AnalyticsApiClient(scope.get(ApiFactory::class, null, qualifier) as ApiFactory)
            }
            3 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Returns the static apiBrandedClient held by CorezoidApiClient, so every
                // resolution yields the same object instead of building a new client.
                return CorezoidApiClient.apiBrandedClient
            }
            4 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                val reasonStoreFactory = scope.get(ReasonStoreFactory::class, null, null) as ReasonStoreFactory
                val uiMapper = scope.get(OrderCancellationReasonUiMapper::class, null, null) as OrderCancellationReasonUiMapper
                // Koin matches parameters by type, so the caller must pass a String, a
                // MarketplaceDeliveryStatus and a Bundle. Each missing one throws
                // DefinitionParameterException. Its message starts with "No value found for type
                // '" and is completed by MultiTypeHelper.appendClassName from the missing class.
                val param = parameters.getOrNull(String::class)
                    ?: throw DefinitionParameterException(MultiTypeHelper.appendClassName(ReflectionHolder.factory, String::class.java, StringBuilder("No value found for type '"), '\''))
                val status = parameters.getOrNull(MarketplaceDeliveryStatus::class)
                    ?: throw DefinitionParameterException(MultiTypeHelper.appendClassName(ReflectionHolder.factory, MarketplaceDeliveryStatus::class.java, StringBuilder("No value found for type '"), '\''))
                val bundle = parameters.getOrNull(Bundle::class)
                    ?: throw DefinitionParameterException(MultiTypeHelper.appendClassName(ReflectionHolder.factory, Bundle::class.java, StringBuilder("No value found for type '"), '\''))
                return OrderCancellationReasonPresenter(reasonStoreFactory, uiMapper, param as String, status as MarketplaceDeliveryStatus, bundle as Bundle)
            }
            5 -> {
                // Composable lambda: first is the Composer and second is the Int flags value
                // handed to this lambda.
                val composer = first as Composer
                val value = second as Int
                // The condition is computed from the two low bits of the flags. The first argument
                // is value and 1, so either 0 or 1. The second is false only when those bits equal
                // 2: for value 2, (2 and 3) == 2 gives false, while for value 3 it gives true.
                // When the call returns true the text is drawn; otherwise the else branch runs.
                if (composer.n(value and 1, (value and 3) != 2)) {
                    // Shows the checkout_no_intervals_notification string with the bodyStyle read
                    // from ComposeLocals2.getCurrentLocal(composer); this branch has no return and
                    // falls through to the final return Unit.
                    TextKt.b(ComposeResources.stringResource(composer, R.string.checkout_no_intervals_notification), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeLocals2.getCurrentLocal(composer).bodyStyle, composer, 0, 0, 65534)
                } else {
                    composer.D()
                }
            }
            6 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Each resolution gets its own CompositeDisposable, so clearing one holder's
                // subscriptions never touches another's.
                return CompositeDisposable()
            }
            7 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Like most branches, this one ignores the call parameters and builds a new object
                // from scope dependencies on each invocation.
                return UmbrellaRepository(scope.get(UmbrellaApi::class, null, null) as UmbrellaApi)
            }
            8 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return ForBusinessPresenterTea(scope.get(ForBusinessPresenter::class, null, null) as ForBusinessPresenter)
            }
            9 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return AuthSettingsMapper(scope.get(AuthSettingsSource::class, null, null) as AuthSettingsSource)
            }
            10 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // The five collaborators are resolved without qualifiers and passed positionally,
                // so their order must match the SplashRepositoryImpl constructor.
                return SplashRepositoryImpl(scope.get(SubscribeOnProvider::class, null, null) as SubscribeOnProvider, scope.get(CompletableRepository::class, null, null) as CompletableRepository, scope.get(PreferenceStore::class, null, null) as PreferenceStore, scope.get(SchedulerProvider::class, null, null) as SchedulerProvider, scope.get(JsonFileNames::class, null, null) as JsonFileNames)
            }
            11 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return ShopOrchestrator(scope.get(ShopPresenter::class, null, null) as ShopPresenter)
            }
            12 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                val localSource = scope.get(MobileServiceLocalSource::class, null, null) as MobileServiceLocalSource
                val remoteSource = scope.get(MobileServiceRemoteSource::class, null, null) as MobileServiceRemoteSource
                val mapper = scope.get(MobileServiceMapper::class, null, null) as MobileServiceMapper
                // The remote source, local source and mapper feed a CachingRepository, with the
                // constant 20L as its second argument. The same mapper instance is also handed to
                // MobileServiceRepositoryImpl, so both layers map with one object.
                val cachingRepository = CachingRepository(remoteSource, 20L, localSource, mapper)
                return MobileServiceRepositoryImpl(mapper, cachingRepository)
            }
            13 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                scope.get(CardHolderTracker::class, null, null) as CardHolderTracker
                return DefaultModuleDefinition()
            }
            14 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Requires a ProductDetailsArguments and a TabName among the call parameters and
                // fails with DefinitionParameterException, as branch 4 does, when either is
                // absent. The remaining four collaborators come from the scope.
                val arguments = parameters.getOrNull(ProductDetailsArguments::class)
                    ?: throw DefinitionParameterException(MultiTypeHelper.appendClassName(ReflectionHolder.factory, ProductDetailsArguments::class.java, StringBuilder("No value found for type '"), '\''))
                val tabName = parameters.getOrNull(TabName::class)
                    ?: throw DefinitionParameterException(MultiTypeHelper.appendClassName(ReflectionHolder.factory, TabName::class.java, StringBuilder("No value found for type '"), '\''))
                return ProductDetailsViewModel(arguments as ProductDetailsArguments, tabName as TabName, scope.get(ProductDetailsFeatures::class, null, null) as ProductDetailsFeatures, scope.get(ProductDetailsUiMapper::class, null, null) as ProductDetailsUiMapper, scope.get(ProductDetailsCommandHandler::class, null, null) as ProductDetailsCommandHandler, scope.get(ProductInfoBuilder::class, null, null) as ProductInfoBuilder)
            }
            15 -> {
                val composer = first as Composer
                // The flags value is only type-checked. The placeholder always receives
                // updateChangedFlags(1), whatever the caller passed.
                second as Int
                ProductImageComposables.placeholder(composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Built with no dependencies at all; each call returns a new instance.
                return ListingFilterUtils()
            }
            17 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return ListingHeaderMapper()
            }
            18 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // JsonMapper wraps the Gson resolved from the scope, so it follows that
                // definition's configuration, not the serializeNulls Gson built locally in branch
                // 23.
                return JsonMapper(scope.get(Gson::class, null, null) as Gson)
            }
            19 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return ConfigProvider(scope.get(ConfigRemoteSource::class, null, null) as ConfigRemoteSource, scope.get(SubscribeOnFactory::class, null, null) as SubscribeOnFactory)
            }
            20 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Dependencies are resolved in one order but passed to ProfileFeature in another:
                // authorizationInteractor goes first, and shopStateRepository comes before
                // bannersRepository. The constructor is positional, so any edit must follow its
                // parameter list, not the resolution order.
                val orderMergeStore = scope.get(OrderMergeStore::class, null, null) as OrderMergeStore
                val cardsRepositoryHolder = scope.get(CardsRepositoryHolder::class, null, null) as CardsRepositoryHolder
                val userInteractor = scope.get(UserInteractor::class, null, null) as UserInteractor
                val metropolisInteractor = scope.get(MetropolisInteractor::class, null, null) as MetropolisInteractor
                val notificationSettingsStore = scope.get(NotificationSettingsStore::class, null, null) as NotificationSettingsStore
                val profileRepository = scope.get(ProfileRepository::class, null, null) as ProfileRepository
                val creditCardCouponsUseCase = scope.get(CreditCardCouponsUseCase::class, null, null) as CreditCardCouponsUseCase
                val notificationPermissionFlows = scope.get(NotificationPermissionFlows::class, null, null) as NotificationPermissionFlows
                val authorizationInteractor = scope.get(AuthorizationInteractor::class, null, null) as AuthorizationInteractor
                val bannersRepository = scope.get(BannersRepository::class, null, null) as BannersRepository
                val shopStateRepository = scope.get(ShopStateRepository::class, null, null) as ShopStateRepository
                val deeplinkIntentHandler = scope.get(DeeplinkIntentHandler::class, null, null) as DeeplinkIntentHandler
                val tempBasketFlow = scope.get(TempBasketFlow::class, null, null) as TempBasketFlow
                return ProfileFeature(authorizationInteractor, orderMergeStore, cardsRepositoryHolder, userInteractor, metropolisInteractor, notificationSettingsStore, profileRepository, creditCardCouponsUseCase, notificationPermissionFlows, shopStateRepository, bannersRepository, deeplinkIntentHandler, tempBasketFlow)
            }
            21 -> {
                val composer = first as Composer
                second as Int
                // Same pattern as branch 15, drawing the recommendations title placeholder with
                // updateChangedFlags(1) and ignoring the incoming flags.
                RecommendationsComposables.titlePlaceholder(composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // No dependencies; every resolution gets a fresh, empty SearchHistoryStore.
                return SearchHistoryStore()
            }
            23 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                val config = scope.get(NetworkConfig2::class, null, null) as NetworkConfig2
                // This API gets its own Gson with serializeNulls set on the builder, separate from
                // the Gson definition that branch 18 resolves.
                val builder = JsonConfigBuilder()
                builder.serializeNulls = true
                val gson = builder.create()
                // newBuilder starts a new OkHttpClient from the provided client's settings. Adding
                // config.interceptor therefore affects only the category menu client and leaves
                // the provided client unchanged. The call adapter factory also comes from the
                // resolved NetworkConfig2.
                val api: CategoryMenuApi = Retrofit.Builder()
                    .baseUrl("https://api.retail.example/api/v1/API_KEY_PLACEHOLDER/")
                    .client((JsonErrors.provide(OkHttpClient::class.java) as OkHttpClient).newBuilder()
                        .addInterceptor(config.interceptor)
                        .build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(config.callAdapterFactory)
                    .build()
                    .create(CategoryMenuApi::class.java)
                // The Retrofit instance is not kept; only the generated CategoryMenuApi
                // implementation is returned.
                return api
            }
            24 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return ReviewsImagesViewerPresenter(scope.get(ProductReviewsApi::class, null, null) as ProductReviewsApi)
            }
            25 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                val context = scope.get(Context::class, null, null) as Context
                val packageManager = context.getPackageManager()
                val packageName = context.getPackageName()
                // Reads package info with flags 0 for the app's own package. A null versionName
                // becomes an empty string, and versionCode is turned into decimal text, so 1203
                // becomes "1203".
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val versionName = packageInfo.versionName ?: ""
                val versionCode = packageInfo.versionCode.toString()
                val platform = BuildFlavor.platform.name
                // The installer package name is compared with two fixed package names. Any other
                // value, including null when no installer is recorded, yields the label "Unknown".
                val installerPackageName = packageManager.getInstallerPackageName(packageName)
                val store = if ("com.android.vending" == installerPackageName) {
                    "Google store"
                } else if ("com.huawei.appmarket" == installerPackageName) {
                    "Appgalery"
                } else {
                    "Unknown"
                }
                // The SDK level is sent as text; for example, level 34 becomes "34".
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                // A device counts as a phone only if it is neither foldable, wearable, embedded,
                // ChromeOS, automotive, TV, XR nor desktop; results are cached.
                val deviceType = if (NavigationHelper.isTablet(context)) {
                    DeviceType.TABLET
                } else {
                    // The full chain runs only while phoneCache is null. The field belongs to
                    // NavigationHelper, so once it is stored, every later call reuses the answer,
                    // even from another factory instance or with a different Context.
                    if (NavigationHelper.phoneCache == null) {
                        var cache = NavigationHelper.hingeCache
                        if (cache == null) {
                            // Below SDK 30 the && short-circuits, so the hinge feature is never
                            // queried and the answer is false. SDK 29 gives false; SDK 31 on a
                            // device reporting the feature gives true.
                            cache = Build.VERSION.SDK_INT >= 30 && context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle")
                            NavigationHelper.hingeCache = cache
                        }
                        // Each later check follows the same pattern: read its static cache, query
                        // hasSystemFeature only when that cache is null, store the answer, and
                        // continue only if it is false.
                        if (!cache) {
                            if (!NavigationHelper.isTablet(context)) {
                                if (!NavigationHelper.isWearable(context)) {
                                    var cache2 = NavigationHelper.embeddedCache
                                    if (cache2 == null) {
                                        cache2 = context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                                        NavigationHelper.embeddedCache = cache2
                                    }
                                    if (!cache2) {
                                        var cache3 = NavigationHelper.arcCache
                                        if (cache3 == null) {
                                            cache3 = context.getPackageManager().hasSystemFeature("org.chromium.arc")
                                            NavigationHelper.arcCache = cache3
                                        }
                                        if (!cache3) {
                                            var cache4 = NavigationHelper.automotiveCache
                                            if (cache4 == null) {
                                                cache4 = context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                                                NavigationHelper.automotiveCache = cache4
                                            }
                                            if (!cache4) {
                                                var cache5 = NavigationHelper.tvCache
                                                if (cache5 == null) {
                                                    val tvPackageManager = context.getPackageManager()
                                                    // Any one of these four features marks the device as
                                                    // TV-like; the || stops querying at the first
                                                    // feature found.
                                                    cache5 = tvPackageManager.hasSystemFeature("com.google.android.tv") || tvPackageManager.hasSystemFeature("android.hardware.type.television") || tvPackageManager.hasSystemFeature("android.software.leanback") || tvPackageManager.hasSystemFeature("com.google.android.feature.AMATI_EXPERIENCE")
                                                    NavigationHelper.tvCache = cache5
                                                }
                                                if (!cache5) {
                                                    var cache6 = NavigationHelper.amatiCache
                                                    if (cache6 == null) {
                                                        cache6 = context.getPackageManager().hasSystemFeature("com.google.android.feature.AMATI_EXPERIENCE")
                                                        NavigationHelper.amatiCache = cache6
                                                    }
                                                    if (!cache6) {
                                                        var cache7 = NavigationHelper.hpeCache
                                                        if (cache7 == null) {
                                                            // Gated on SDK 30 like the hinge check, so older
                                                            // devices skip the query and store false.
                                                            cache7 = Build.VERSION.SDK_INT >= 30 && context.getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")
                                                            NavigationHelper.hpeCache = cache7
                                                        }
                                                        if (!cache7) {
                                                            var cache8 = NavigationHelper.xrCache
                                                            if (cache8 == null) {
                                                                cache8 = context.getPackageManager().hasSystemFeature("android.software.xr.api.spatial")
                                                                NavigationHelper.xrCache = cache8
                                                            }
                                                            if (!cache8) {
                                                                var cache9 = NavigationHelper.desktopCache
                                                                if (cache9 == null) {
                                                                    cache9 = context.getPackageManager().hasSystemFeature("com.google.desktop.gms")
                                                                    NavigationHelper.desktopCache = cache9
                                                                }
                                                                if (!cache9) {
                                                                    // Reached only when every check in the chain
                                                                    // returned false; this is the only place isPhone
                                                                    // becomes true.
                                                                    isPhone = true
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A device that reports the hinge angle sensor is foldable and is not
                            // counted as a phone; only devices without that sensor go through the
                            // chain above.
                            isPhone = false
                        }
                        // The answer is stored before it is read below, so the cache is non-null
                        // by the time it is tested. For a foldable on SDK 31 this stores false,
                        // and the device is reported as OTHER on every later call.
                        NavigationHelper.phoneCache = isPhone
                    }
                    // A cached false, such as for a TV, a wearable or a foldable, reports OTHER
                    // rather than PHONE.
                    if (NavigationHelper.phoneCache) DeviceType.PHONE else DeviceType.OTHER
                }
                // Reads the secure setting android_id through the content resolver of the Context
                // resolved from the scope.
                val androidId: String = Settings.Secure.getString(context.getContentResolver(), "android_id")
                // AppMetaData receives its values in this positional order: version name, version
                // code, store label, platform name, SDK text, Android id and device type.
                return AppMetaData(versionName, versionCode, store, platform, sdkVersion, androidId, deviceType)
            }
            26 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return BasketInitializer()
            }
            27 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Three repositories are resolved by class without qualifiers and passed in
                // constructor order.
                return ShopsRepository(scope.get(ShopRepository2::class, null, null) as ShopRepository2, scope.get(ShopRepository5::class, null, null) as ShopRepository5, scope.get(EmptyRepository::class, null, null) as EmptyRepository)
            }
            28 -> {
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                // Combines the products count interactor and a basket repository from the scope;
                // no call parameters are needed.
                return AddToBasketConnectable(scope.get(ProductsCountInteractor::class, null, null) as ProductsCountInteractor, scope.get(BasketRepository2::class, null, null) as BasketRepository2)
            }
            else -> {
                // Any index not matched above, including negatives or values past 28, lands here
                // and yields a new BasketRepository, so a wrong index raises no error.
                val scope = first as Scope3
                val parameters = second as ParametersHolder
                return BasketRepository()
            }
        }
        // Reached only from branch 5, which draws its content without returning; every other
        // branch returns inside its own case.
        return Unit
    }
}
