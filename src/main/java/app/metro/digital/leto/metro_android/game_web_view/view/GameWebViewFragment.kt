/*
 * Hosts a WebView whose page address and saved WebView state pass between the presenter and a
 * shared PendingNavigation holder, so a page can be reopened where it was left. onCreateView takes
 * any pending entry and tells the presenter's store whether saved state exists. onViewCreated
 * records the page again, sets up the WebView and restores saved state. onPause snapshots the
 * WebView state into both the presenter and the holder. The presenter calls back through showTitle
 * to load a URL, showErrors to write cookies for the argument URL, and showProgress to show a
 * toast and leave.
 */
package app.metro.digital.leto.metro_android.game_web_view.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.FragmentWebViewBinding
import unnamed.GameWebViewClient
import unnamed.GameWebViewValueCallback
import unnamed.PendingNavigation
import unnamed.ViewCreatedEvent
import unnamed.ViewDestroyedEvent
import unnamed.WebViewArgs
import unnamed.WebViewView
import unnamed.bindingOrNull
import unnamed.handleBackPress
import unnamed.mtb

class GameWebViewFragment : BaseBindingFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate), WebViewView {
    private val cookieManager: CookieManager = CookieManager.getInstance()
    /**
     * Set to true when saved WebView state is restored in onViewCreated, and set back to false
     * when showTitle loads a URL.
     */
    private var restoringState: Boolean = false
    private val pageHolder: PendingNavigation = get()
    private val navArgs: WebViewArgs by navArgs()
    private val presenter: WebViewPresenter by moxyPresenter { get() }

    init {
        handleBackPress(this) { goBackOrExit() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A pending page is consumed once
        val pending = pageHolder.pending
        // A pending entry without state copies only its URL, so any savedState the presenter
        // already holds is kept.
        pageHolder.pending = null
        if (pending != null) {
            presenter.url = pending.url
            pending.state?.let { presenter.savedState = it }
        }
        // Dispatched before super inflates the view; it carries true when saved state exists,
        // whether from the pending entry or from an earlier onPause.
        presenter.store.dispatch(ViewCreatedEvent(presenter.savedState != null))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        presenter.setLoading(false)
        super.onDestroyView()
        // Loading is switched off before the view is torn down, and the store learns of the
        // destruction only after super has finished.
        presenter.store.dispatch(ViewDestroyedEvent())
    }

    override fun onPause() {
        // WebView.saveState fills the new Bundle. The same Bundle goes to the presenter for
        // recreation and to the holder, where the next onCreateView picks it up.
        val state = Bundle().also(binding.webView::saveState)
        presenter.savedState = state
        pageHolder.save(
            url = presenter.url,
            state = state,
            hideToolbar = navArgs.hideToolbar,
            fullscreen = navArgs.fullscreen,
        )
        super.onPause()
    }

    override fun onApplyWindowInsets(view: View, insets: mtb): mtb {
        // When the toolbar is hidden it gets no inset padding, and mtb.b is returned instead of
        // the incoming insets. Otherwise the toolbar's top padding equals the system bar top inset
        // (a 24px bar gives 24px of padding), and the insets pass through unchanged.
        return if (navArgs.hideToolbar || navArgs.fullscreen) {
            mtb.b
        } else {
            val systemInsets = systemBarsInsets(insets)
            binding.toolbar.updatePadding(top = systemInsets.top)
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabId = (activity as? MainActivity)?.getSelectedTabId()
        // The tab id is null when the host activity is not MainActivity. onPause saves again
        // later, but without a tab id.
        pageHolder.save(
            url = presenter.url,
            state = presenter.savedState,
            tabId = tabId,
            hideToolbar = navArgs.hideToolbar,
            fullscreen = navArgs.fullscreen,
        )

        presenter.setLoading(true)

        binding.toolbar.setLeftIconClickListener { goBackOrExit() }

        // Hidden under the same two flags that make onApplyWindowInsets skip the toolbar padding.
        binding.toolbar.isVisible = !(navArgs.hideToolbar || navArgs.fullscreen)

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                allowContentAccess = true
                userAgentString = "METRO Cash&Carry App / Android WebView / 485"
                setSupportZoom(true)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            setBackgroundColor(Color.WHITE)
            // Page JavaScript reaches presenter.onMessageReceived through the name metroAppBridge.
            addJavascriptInterface(
                GameWebMessageBridge(presenter::onMessageReceived),
                "metroAppBridge"
            )
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = GameWebViewClient(this, this@GameWebViewFragment)
            webChromeClient = WebChromeClient()
            cookieManager.setAcceptThirdPartyCookies(this, true)

            // Saved state is restored instead of loading a URL, and restoringState stays true
            // until showTitle loads one.
            presenter.savedState?.let {
                restoringState = true
                restoreState(it)
            }
        }
    }

    override fun showTitle(url: String) {
        restoringState = false
        bindingOrNull<FragmentWebViewBinding>()?.webView?.loadUrl(url)
    }

    override fun showErrors(vararg errors: String) {
        val webView = binding.webView
        // Every cookie is set for navArgs.url, and only the last one gets a
        // GameWebViewValueCallback. With three strings, the first two are set plainly and the
        // third with the callback; an empty array sets nothing.
        errors.forEachIndexed { index, it ->
            if (index != errors.size - 1) {
                cookieManager.setCookie(navArgs.url, it)
            } else {
                cookieManager.setCookie(navArgs.url, it, GameWebViewValueCallback(this))
            }
        }
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    override fun showProgress(errors: Int) {
        // The Int is passed to showToast, and the screen is then left without going through
        // WebView history.
        showToast(errors)
        goBack()
    }

    /**
     * Back presses walk the WebView's own history first and leave the screen only when there is no
     * earlier page.
     */
    private fun goBackOrExit() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            goBack()
        }
    }
}
