/*
 * Builds the objects behind numbered dependency definitions and runs numbered composable and
 * navigation callbacks, with one branch in invoke per factoryIndex value. For most indices p1 is a
 * Scope3, and each constructor argument is fetched from it with get, mostly without a qualifier.
 * The branches for composition receive a Composer, one branch receives a NavController and one
 * compares two Strings. The index is a read-only field set at construction, so an instance runs
 * the same branch on every call, and no other state is kept between calls.
 */
package unnamed

import android.content.Context
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapPickerReducer
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderCancelledPresenterTea
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data.OtpVerificationRemote
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailPresenter
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileFeature
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import unnamed.OrdersSource
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStore
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStoreFactory
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashStore
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import com.appsflyer.AppsFlyerLib
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import www.metro.com.R

// Dependency definitions and composable lambdas, selected by factoryIndex.
class DependencyFactory7(
    @JvmField val factoryIndex: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, factoryIndex: Int) : this(factoryIndex)

    /**
     * Indices 0 to 28 have their own branch, and any other value, negative ones included, falls to
     * the else branch. Arguments are cast to the type the branch expects, so passing a different
     * type makes the cast throw instead of returning a value. p2 is read only by indices 10, 11,
     * 12 and 24.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = when(factoryIndex) {
        0 -> MapPickerReducer()
        1 -> RecommendationsAnalytics((p1 as Scope3).get(AnalyticsTracker::class,
            null, null) as AnalyticsTracker)
        2 -> AppsFlyerSubjectHolder((p1 as Scope3).get(AppsFlyerLib::class, null,
            null) as AppsFlyerLib)
        3 -> UserRepositoryHolder((p1 as Scope3).get(NetworkClient::class, null,
            null) as NetworkClient)
        4 -> {
            val scope = p1 as Scope3
            val clientFactory = scope.get(OkHttpClientFactory::class, null, null) as OkHttpClientFactory
            val retrofitFactory = scope.get(RetrofitFactory::class, null, null) as RetrofitFactory
            val timeout = scope.get(ClientTimeout::class, null, null) as ClientTimeout
            val cookieJar = scope.get(PersistentCookieJar::class, null, null) as PersistentCookieJar
            // The one ClientTimeout from the scope is passed as both timeout arguments. The
            // interceptor list puts the HTTP logging entry before the service-logger entry, and
            // each is picked from Interceptor3 definitions by its ValueHolder3 qualifier.
            val client: OkHttpClient = clientFactory.create(timeout, timeout, cookieJar,
                listOf(scope.get(Interceptor3::class, null,
                    ValueHolder3(HttpLoggingInterceptor::class)) as Interceptor3,
                    scope.get(Interceptor3::class, null,
                    ValueHolder3(ServiceLoggerInterceptor::class)) as Interceptor3))
            // The client built above goes to retrofitFactory together with the converter
            // registered under GsonConverterFactory, and the result is cast to B2bTokenApi.
            retrofitFactory.create(B2bTokenApi::class.java,
                scope.get(GsonConverterFactory::class, null, null) as Converter.Factory,
                client) as B2bTokenApi
        }
        5 -> {
            val scope = p1 as Scope3
            val clientFactory = scope.get(OkHttpClientFactory::class, null, null) as OkHttpClientFactory
            // Unlike index 4, the timeout here is not read from the scope. It is fixed at 60
            // seconds and used for both timeout arguments.
            val timeout = ClientTimeout(60L, TimeUnit.SECONDS)
            val cookieJar = scope.get(PersistentCookieJar::class, null, null) as CookieJar
            // The branch returns the OkHttpClient itself. Its list order differs from index 4: the
            // auth interceptor and the ConfigTokenInterceptor come first, each wrapped in a new
            // Interceptor3 with true, and the service-logger entry now precedes the HTTP logging
            // entry. Reordering the list changes the order handed to clientFactory.create.
            clientFactory.create(timeout, timeout, cookieJar,
                listOf(Interceptor3(true, scope.get(Interceptor::class,
                    null,
                    ValueHolder3(AuthInterceptor::class)) as Interceptor), Interceptor3(true,
                    scope.get(ConfigTokenInterceptor::class,
                    null, null) as Interceptor), scope.get(Interceptor3::class, null,
                    ValueHolder3(ServiceLoggerInterceptor::class)) as Interceptor3,
                    scope.get(Interceptor3::class, null,
                    ValueHolder3(HttpLoggingInterceptor::class)) as Interceptor3))
        }
        6 -> {
            // Runs a composable and yields Unit, passing FrameworkUtils.updateChangedFlags(1) as
            // its second argument; indices 9 and 14 follow the same pattern with their own
            // composable.
            otpShrimpAnimation(p1 as Composer, FrameworkUtils.updateChangedFlags(1))
            Unit
        }
        7 -> {
            val scope = p1 as Scope3
            CashbackDetailPresenter(scope.get(CashbackSource::class, null,
                null) as CashbackSource, scope.get(AuthorizationInteractor::class,
                null, null) as AuthorizationInteractor)
        }
        8 -> OrderCancelledPresenterTea((p1 as Scope3).get(DualStorePair::class,
            null, null) as DualStorePair)
        9 -> {
            promoCodeComposables(p1 as Composer, FrameworkUtils.updateChangedFlags(1))
            Unit
        }
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // p2 holds the changed flags. The call gets bit 0 and whether the low two bits differ
            // from 2: changed = 2 gives (2 and 3) != 2, which is false, while changed = 3 gives
            // true. The icon is emitted only when composer.n returns true, and composer.D runs
            // otherwise. Indices 11 and 12 use the same test.
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                IconKt.b(PainterLoader.painterOf(R.drawable.ic_ds_chevron_left_24, 0, composer),
                    StringResolver.resolve(composer, R.string.content_description_btn_back), null, 0L,
                    composer, 0, 12)
            } else {
                composer.D()
            }
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                val button = AppBarButton.DEFAULT
                var onClick = composer.v()
                // Remember the click callback across recompositions.
                if (onClick === Composer.a.a) {
                    // CallbackLambda(4) is created and passed to composer.o only when composer.v()
                    // returned the Composer.a.a instance; any other value read back is reused as
                    // the callback.
                    onClick = CallbackLambda(4)
                    composer.o(onClick)
                }
                button.render(54, composer, onClick as () -> Unit)
            } else {
                composer.D()
            }
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                TextKt.b(StringResolver.resolve(composer, R.string.unavailable_payment_methods), null, 0L, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.D()
            }
            Unit
        }
        13 -> {
            val scope = p1 as Scope3
            CreateReviewStoreFactory(scope.get(CreateReviewReducer::class,
                null, null) as CreateReviewReducer, scope.get(CreateReviewStore::class, null,
                null) as CreateReviewStore, scope.get(ComponentHolder::class, null, null) as ComponentHolder)
        }
        14 -> {
            ktcAuthScreenContent(p1 as Composer, FrameworkUtils.updateChangedFlags(1))
            Unit
        }
        15 -> ConfigWrapper((p1 as Scope3).get(NetworkClient::class, null,
            null) as NetworkClient)
        16 -> FaqDetailPresenter.PresenterDeps((p1 as Scope3).get(DeeplinkIntentHandler::class,
            null, null) as DeeplinkIntentHandler)
        // Built without the scope, as are indices 0, 25, 26, 27 and 28, so p1 is not read here.
        17 -> StubSource()
        18 -> {
            // The Context comes from the scope through FrameworkUtils.androidContext rather than
            // through get.
            val context: Context = FrameworkUtils.androidContext(p1 as Scope3)
            PhoneNumberHintRepository(context)
        }
        19 -> {
            val controller = p1 as NavController
            // The controller is sent to the products listing of previously purchased items, with
            // null as the second ProductsListing argument. NavigationLambda(22, listing) carries
            // the destination into UiUtils.navigate, and the branch returns Unit instead of an
            // object.
            val purchased = ListingType.PreviouslyPurchased()
            val listing = ProductNavigation.ProductsListing(purchased, null)
            UiUtils.navigate(controller, NavigationLambda(22, listing))
            Unit
        }
        20 -> {
            val scope = p1 as Scope3
            SplashStore(scope.get(DeepLinkParser::class, null,
                null) as DeepLinkParser, scope.get(SplashRepository::class, null, null) as SplashRepository,
                scope.get(SplashVisibilityFetcher::class,
                null, null) as SplashVisibilityFetcher,
                scope.get(UserRepository::class, null, null) as UserRepository)
        }
        21 -> {
            val scope = p1 as Scope3
            NavigationEventHandler(scope.get(ProductAnalyticsHelper::class,
                null, null) as ProductAnalyticsHelper, scope.get(GravityInteractor::class, null,
                null) as GravityInteractor, scope.get(AppsFlyerTracker::class, null, null) as AppsFlyerTracker,
                scope.get(CardHolderTracker::class, null, null) as CardHolderTracker,
                scope.get(StatusListener::class, null, null) as StatusListener,
                scope.get(UserProfileUseCase::class, null, null) as UserProfileUseCase)
        }
        22 -> {
            val scope = p1 as Scope3
            OrdersRepository(scope.get(OrdersSource::class, null, null) as OrdersSource,
                scope.get(EnumMapper::class, null, null) as EnumMapper)
        }
        23 -> {
            val scope = p1 as Scope3
            // Only the CorezoidApi lookup uses a qualifier, ErrorCode("UNAUTHORIZED"), while the
            // OtpSource and OtpVerifier lookups use none. Changing this string changes which
            // CorezoidApi definition is requested.
            val qualifier = ErrorCode("UNAUTHORIZED")
            OtpVerificationRemote(scope.get(CorezoidApi::class, null,
                qualifier) as CorezoidApi, scope.get(OtpSource::class, null,
                null) as OtpSource, scope.get(OtpVerifier::class, null, null) as OtpVerifier)
        }
        // Compares the two Strings by content with ==. A null or non-String argument fails the
        // cast rather than yielding false.
        24 -> (p1 as String) == (p2 as String)
        25 -> GridSpan(UiUtils.gridSpan(2))
        26 -> WishlistStore()
        27 -> ProfileStub()
        28 -> CheckoutStub()
        else -> {
            // Every factoryIndex not matched above, such as 29 or -1, builds an
            // UnauthorizedProfileFeature from three scope lookups, so an out-of-range index still
            // requires p1 to be a Scope3.
            val scope = p1 as Scope3
            UnauthorizedProfileFeature(scope.get(AuthorizationInteractor::class,
                null, null) as AuthorizationInteractor, scope.get(AuthorisationInfoFetcher::class,
                null, null) as AuthorisationInfoFetcher, scope.get(DeepLinkParser::class, null, null) as DeepLinkParser)
        }
    }
}
