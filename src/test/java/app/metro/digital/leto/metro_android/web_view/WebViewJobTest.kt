/*
 * Drives the whole app under Robolectric against a BackendRule server. It signs in, opens a
 * product card through a deep link, and follows a registry document into the web view. It then
 * checks the page's cookies, the basket refresh triggered by the JS bridge, and the web view
 * client's handling of a shop link. Each step waits on backend.idleUntil until the navigation or
 * data it needs is there, so the steps must run in this order.
 */
package app.metro.digital.leto.metro_android.web_view

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificateDocumentClick
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment
import app.metro.digital.leto.metro_android.web_view.view.WebViewJsBridge
import backend.BackendRule
import java.time.Duration
import kotlin.collections.ArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BasketRepository2
import unnamed.BasketResponse
import www.metro.com.R

/**
 * A registry document of the product card opens in the in-app web page, which gets the
 * signed-in customer's token and store as cookies before it loads; the page's "eshop_updated"
 * bridge message makes the program read the basket that the page changed; a link of the page to the
 * shop's host opens the program's screen that it names.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest {

    companion object {
        /**
         * Declared as a class rule, so one backend serves every test in the class and supplies the
         * OTP codes and the idle waits.
         */
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun aRegistryDocumentOpensInTheWebPageAndItsBridgeRefreshesTheBasket() {
        // Creating the application starts the program, so GlobalContext holds the program's Koin
        // graph by the next line.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // Signed in as the program does it (a guest's basket has no key that the basket API keeps).
        val phone = SignedInCustomer.PHONE
        // Loading results are skipped, so blockingFirst waits for the outcome of the SMS request
        // itself.
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        // The code is the one the backend issued for this phone; !! fails the test if none was
        // issued.
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        koin.get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        // Store 10 is the value expected later in the metroStoreId cookie.
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("metro://product/1004"))
        // setup() takes the activity through create, start and resume, so the deep link to product
        // 1004 is handled.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        // Both the card screen and its certificates must be ready; the && makes the fragment cast
        // run only once the destination is the product card.
        backend.idleUntil(Duration.ofSeconds(60)) {
            host.navController.currentDestination?.id == R.id.productDetailsComposeFragment &&
                (host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment).viewModel.stateFlow.value
                    .additionalInfo.dataOrNull()?.certificatesInfo is CertificatesInfoUi.Certificates
        }
        val card = host.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment
        // The wait above already saw Certificates here, so the !! and the cast hold.
        val info = card.viewModel.stateFlow.value.additionalInfo.dataOrNull()!!.certificatesInfo as CertificatesInfoUi.Certificates
        (card.viewModel as ProductDetailsViewModel).onCertificatesClick(info.certificates)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.certificatesBottomSheetDialogFragment }
        // single() fails if the sheet is shown more than once or not at all.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CertificatesBottomSheetDialogFragment>().single()

        // A document of the registry opens in the web page.
        val declaration = info.certificates.single { it.docEntry!!.startsWith("https://pub.fsa.gov.ru") }
        // Kept so the loaded URL and the cookies are checked against the same address.
        val link = declaration.docEntry!!
        // Calls the sheet's click handler directly, as a tap on the document would.
        CertificateDocumentClick(sheet).invoke(declaration)
        backend.idleUntil { host.navController.currentDestination?.id == R.id.webViewFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        val webView = page.binding!!.webView
        backend.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        // getCookie returns every cookie for the URL in one string; passing it as the message
        // shows that string on failure.
        val cookies = CookieManager.getInstance().getCookie(link)
        assertTrue(cookies, cookies.contains("metroStoreId=10"))
        // The token saved by the sign-in above, which the page must receive as the "at" cookie.
        val token = SharedPreferencesManager.getInstance().saveOrTempAccessTokenCorezoid!!
        assertTrue(cookies, cookies.contains("at=$token"))

        // The page puts two spaghetti in the basket on the server and tells the program.
        koin.get<BasketRepository2>().getOrderCompletable(arrayListOf(Pair(1004, 2))).blockingGet()
        // Subscribed before the message is posted, so the refresh is caught; emissions without
        // article 1004 are filtered out.
        val counts = koin.get<ProductsCountInteractor>().resultRelay.filter {
            ((it as? Resource.Data)?.value as? Some<BasketResponse>)?.value?.products.orEmpty().any { line -> line.article == 1004 }
        }.test()
        // The bridge that the page reaches under the name "metroAppBridge".
        val bridge = shadowOf(webView).getJavascriptInterface("metroAppBridge") as WebViewJsBridge
        bridge.postMessage("""{"type":"eshop_updated"}""")
        backend.idleUntil { counts.valueCount() > 0 }
        // The first emission that passes the filter must list article 1004 with count 2.
        val line = ((counts.values().first() as Resource.Data).value as Some<BasketResponse>).value.products.single { it.article == 1004 }
        assertEquals(2, line.count)

        // The page's link to a category of the shop opens that category's landing in the program.
        val categoryLink = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://online.shop.example/category/pasta")
            // A main-frame request with a user gesture, as a tap on the link would make.
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // True means the client took the link itself instead of letting the web view load it.
        assertTrue(shadowOf(webView).webViewClient!!.shouldOverrideUrlLoading(webView, categoryLink))
        backend.idleUntil { host.navController.currentDestination?.id == R.id.categoryLandingFragment }
    }
}
