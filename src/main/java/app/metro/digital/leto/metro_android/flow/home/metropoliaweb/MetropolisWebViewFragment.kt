/*
 * Shows the page at navArgs.url in a WebView, after a token cookie from MetropolisWebPresenter has
 * been set. onViewCreated configures the WebView and, on recreation, restores its saved state and
 * sets restoringState. Each cookie the presenter delivers reaches initCookieManager, which sets
 * the cookie and loads the URL unless that delivery follows a restore. reload() pushes into the
 * presenter's refreshSubject, which reads the token again and calls initCookieManager anew.
 * onSaveInstanceState stores the WebView state under the key that onViewCreated reads back.
 */
package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

import unnamed.FragmentWebViewBinding
import unnamed.MetropolisWebToTabAction
import unnamed.MetropolisWebViewClient
import unnamed.MetropolisWebViewFragmentArgs

class MetropolisWebViewFragment :
    BaseBindingFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate),
    MetropolisWebView {

    private val navArgs: MetropolisWebViewFragmentArgs by navArgs()

    val presenter: MetropolisWebPresenter by moxyPresenter { get<MetropolisWebPresenter>() }

    /**
     * True between restoring a saved WebView state and the next cookie delivery, so the restored
     * page is not replaced by a fresh load.
     */
    private var restoringState = false

    fun showMetropolisProfile() {
        // Leaves the web page for the Metropolis tabs, opening the DEFAULT tab.
        findNavController().navigate(MetropolisWebToTabAction(MetropolisActiveTab.DEFAULT))
    }

    /** The token cookie is read again and the page loaded anew (initCookieManager). */
    override fun reload() {
        presenter.refreshSubject.onNext(Unit)
    }

    override fun initCookieManager(tokenCookie: String) {
        val cookieManager = CookieManager.getInstance()
        val webView: WebView = binding.webView

        // Устанавливаем куки для основного домена
        cookieManager.setCookie(navArgs.url, tokenCookie)

        // The same cookie string is also set for this fixed domain, independently of navArgs.url.
        cookieManager.setCookie(".shop.example", tokenCookie)

        // Lets the page in this WebView set and send cookies across sites.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // Only the first delivery after a restore skips loading, so later ones, such as those
        // after reload(), load navArgs.url again.
        if (restoringState.not()) webView.loadUrl(navArgs.url)
        else restoringState = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Сохраняем состояние WebView
        val webViewState = Bundle()
        binding.webView.saveState(webViewState)
        // The key must match the one read in onViewCreated, or the state is not restored.
        outState.putBundle("web_view_state", webViewState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's left icon acts as the way back to the profile tabs.
        binding.toolbar.setLeftIconClickListener { showMetropolisProfile() }

        val webView: WebView = binding.webView

        // Настройка WebView
        webView.settings.run {
            // Включаем JavaScript
            javaScriptEnabled = true

            // Включаем поддержку DOM Storage
            domStorageEnabled = true

            // Разрешаем открывать новые окна из JavaScript
            javaScriptCanOpenWindowsAutomatically = true

            // Отключаем доступ к файловой системе
            allowFileAccess = false

            // Включаем доступ к контенту
            allowContentAccess = true

            // Включаем поддержку масштабирования
            setSupportZoom(true)

            // Запрещаем смешанный контент
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Устанавливаем кастомный WebView клиент
        webView.webViewClient = MetropolisWebViewClient(this)

        if (savedInstanceState != null) {
            restoringState = true
            // Восстанавливаем WebView если есть сохраненное состояние
            val webViewState = savedInstanceState.getBundle("web_view_state")
            webViewState?.let {
                binding.webView.restoreState(it)
            }
        }
    }
}
