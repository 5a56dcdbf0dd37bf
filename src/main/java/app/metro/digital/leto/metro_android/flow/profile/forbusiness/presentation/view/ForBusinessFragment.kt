/*
 * Hosts a WebView that opens the URL from the navigation args after a session token has been
 * written as a cookie. On a fresh start, onViewCreated configures the WebView and sends Init into
 * the presenter's state machine. The presenter later calls showMessage with the token, which
 * writes the cookie for the URL and the base domain and loads the page once the domain cookie is
 * stored. On recreation, the saved WebView state is restored instead, and the restoringState flag
 * makes the next showMessage return without touching cookies.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea.ForBusinessPresenterTea
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import unnamed.ForBusinessEvent
import unnamed.ForBusinessFragmentArgs
import unnamed.ForBusinessWebViewClient
import unnamed.FragmentWebViewBinding
import unnamed.MessageView

class ForBusinessFragment : BaseBindingFragment<FragmentWebViewBinding>(
    FragmentWebViewBinding::inflate
), MessageView {

    // Set when the WebView state is restored, so the next token does not reload the cookies.
    private var restoringState: Boolean = false

    private val presenter: ForBusinessPresenterTea by moxyPresenter {
        injector.forBusinessPresenter
    }

    private val navArgs: ForBusinessFragmentArgs by navArgs()

    override fun showMessage(token: String) {
        // Consumes the flag once, so only the first token after a restore is skipped and later
        // tokens reset cookies normally.
        if (restoringState) {
            restoringState = false
            return
        }

        val cookieManager = CookieManager.getInstance()
        val webView = binding.webView

        if (!cookieManager.hasCookies()) {
            cookieManager.setCookie(navArgs.url, token)
            // The page loads only from this callback, after the domain cookie is stored, so the
            // first request already carries the token.
            cookieManager.setCookie(BASE_DOMAIN, token) { binding.webView.loadUrl(navArgs.url) }
        } else {
            // Existing cookies are cleared first, and the token is written only after removal
            // completes, so no old cookie is left beside it.
            cookieManager.removeAllCookies {
                cookieManager.setCookie(navArgs.url, token)
                cookieManager.setCookie(BASE_DOMAIN, token) { binding.webView.loadUrl(navArgs.url) }
            }
        }
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val webViewState = Bundle()
        // The WebView state goes into its own nested bundle under WEB_VIEW_STATE, which
        // onViewCreated reads back.
        binding.webView.saveState(webViewState)
        outState.putBundle(WEB_VIEW_STATE, webViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(navArgs.title)
        binding.toolbar.setLeftIconClickListener { findNavController().popBackStack() }

        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            setBackgroundColor(Color.WHITE)
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = ForBusinessWebViewClient(this@ForBusinessFragment)
        }

        if (savedInstanceState != null) {
            // Set before restoring so the next showMessage call is skipped; if no WebView bundle
            // was saved, nothing is loaded on this path.
            restoringState = true
            val webViewState: Bundle? = savedInstanceState.getBundle(WEB_VIEW_STATE)
            webViewState?.let {
                binding.webView.restoreState(it)
            }
        } else {
            presenter.store.stateMachine.messages.onNext(ForBusinessEvent.Init)
        }
    }

    private companion object {
        const val WEB_VIEW_STATE = "web_view_state"
        const val BASE_DOMAIN = ".business-portal.example"
    }
}
