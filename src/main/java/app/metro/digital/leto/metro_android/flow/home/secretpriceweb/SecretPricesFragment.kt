/*
 * Shows a web page in a WebView, authenticated by a cookie. onViewCreated configures the WebView
 * and pushes the navigation-argument URL into the presenter's urlSubject. The presenter then calls
 * loadUrlWithCookie, which stores the token as a cookie for that URL and loads it.
 */
package app.metro.digital.leto.metro_android.flow.home.secretpriceweb

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseFragment
import databinding.FragmentSecretpricesBinding
import moxy.ktx.moxyPresenter
import secretprices.SecretPricesArgs
import secretprices.SecretPricesWebViewClient

class SecretPricesFragment : BaseFragment<FragmentSecretpricesBinding>(FragmentSecretpricesBinding::inflate),
    SecretPricesView {

    /**
     * The three get() calls fill the presenter constructor in order: authorization interactor,
     * user interactor, URL factory.
     */
    private val presenter by moxyPresenter { SecretPricesPresenter(get(), get(), get()) }

    private val navArgs by navArgs<SecretPricesArgs>()

    override fun loadUrlWithCookie(url: String, token: String) {
        val cookieManager = CookieManager.getInstance()

        // Set before loadUrl so the first request already carries the cookie.
        cookieManager.setCookie(url, token)
        //try to enable 3rd party cookie
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.loadUrl(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            navBar.setLeftIconClickListener { onBackPressed() }
            with(webView) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Wide viewport plus overview mode zoom the page out to fit the screen width.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                setBackgroundColor(Color.WHITE)

                webViewClient = SecretPricesWebViewClient()
            }

            presenter.urlSubject.onNext(navArgs.url)
        }
    }
}
