/*
 * Shows a web page for the Uri given as a navigation argument and lets AlcoclubPresenter decide
 * what happens to it. After the toolbar and WebView are set up, the Uri is sent to the presenter.
 * The presenter then calls back through AlcoclubView to load the page with a token cookie, hand a
 * deep link to the app, open login, or leave the screen. Every resource the WebView loads is sent
 * back to the presenter for inspection.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.deeplink.findDeepLinkHandler
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.FragmentAlcoclubBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

class AlcoclubFragment : BasicFlowChildFragment<FragmentAlcoclubBinding>(
    FragmentAlcoclubBinding::inflate
), AlcoclubView {

    private val args by navArgs<AlcoclubFragmentArgs>()

    private val uri: Uri
        get() = args.uri

    private val presenter by moxyPresenter { getKoin().get<AlcoclubPresenter>() }

    /**
     * This stays on the fragment instance across view recreation, so only the first onViewCreated
     * asks the presenter for login; later ones pass false, and an unauthorized user is sent back
     * instead of being asked to log in again.
     */
    private var loginRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initWebView()

        presenter.openAlcoclubUri(uri, requestLogin = !loginRequested)
        loginRequested = true
    }

    override fun openUrl(url: String, token: String) {
        with(CookieManager.getInstance()) {
            // The token arrives already formatted as a cookie string, such as "at=abc", so it is
            // stored as that cookie for the page URL before loading.
            setCookie(url, token)
            setAcceptThirdPartyCookies(binding.webview, true)
            binding.webview.loadUrl(url)
        }
    }

    override fun openDeeplink(deepLinkData: DeepLinkData) {
        with(binding.webview) {
            // The page is hidden so it does not stay visible behind whatever the deep link handler
            // opens.
            visibility = View.GONE
        }
        findDeepLinkHandler().handle(deepLinkData)
    }

    override fun openLogin() {
        val action = with(AuthDestinations) { Destinations.auth }.login
            .action(LoginCompleteNavigation.Alcoclub(uri = uri))
        navController.navigate(action)
    }

    override fun close() {
        back()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            toolbarTitle.text = resources.getString(R.string.alco_guru)
            leftButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)

            leftButton.setOnClickListener { back() }
        }
    }

    private fun initWebView() {
        with(binding.webview) {
            val webSetting: WebSettings = settings
            webSetting.javaScriptEnabled = true
            webSetting.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView, urlString: String) {
                    super.onLoadResource(view, urlString)

                    // This fires for every sub-resource as well as page navigations; the presenter
                    // filters the URLs itself.
                    presenter.processUrl(urlString)
                }
            }
        }
    }
}
