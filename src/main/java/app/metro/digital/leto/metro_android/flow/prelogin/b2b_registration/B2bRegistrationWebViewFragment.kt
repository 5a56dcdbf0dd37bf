/*
 * Runs a web-based registration flow in a WebView, driven by a presenter built from the navigation
 * arguments' URL and cookies. The fragment tells the presenter's store when the screen becomes
 * active and inactive. It renders the loading flag and reacts to effects: it sets up cookies
 * before the page needs them, leaves the auth graph on failure, and opens the default deep link on
 * completion. The WebView's own state is saved into a nested bundle and restored when the screen
 * is recreated. The back icon first walks back through web history, and only on the first page
 * asks for confirmation in a dialog tied to the STOP_DIALOG key.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationEffect
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationPresenterTea
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment

import moxy.ktx.moxyPresenter

import unnamed.B2bRegistrationCookieCallback
import unnamed.B2bRegistrationUiState
import unnamed.B2bRegistrationValueCallback
import unnamed.B2bRegistrationView
import unnamed.B2bRegistrationWebViewClient
import unnamed.B2bRegistrationWebViewFragmentArgs
import unnamed.DeepLinkOpener
import unnamed.DialogResultHandler
import unnamed.FragmentAction
import unnamed.FragmentB2bRegistrationVebViewBinding
import unnamed.FragmentCallbacks
import unnamed.OnScreenIsActiveChanged
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.bundleFromPairs
import unnamed.registerDialogResult

import www.metro.com.R

class B2bRegistrationWebViewFragment :
    BaseBindingFragment<FragmentB2bRegistrationVebViewBinding>(FragmentB2bRegistrationVebViewBinding::inflate),
    B2bRegistrationView {

    companion object {
        /**
         * Key of the nested bundle that holds the WebView's saved state inside the fragment's
         * state.
         */
        private const val WEB_VIEW_STATE = "web_view_state"
        /**
         * Used both for the result registration and as the dialog's resultCode, so the two stay in
         * step.
         */
        private const val STOP_DIALOG = "b2b_registration_stop_dialog_result"
    }

    // Set when the screen is recreated from a saved instance state
    var hasSavedState = false

    /**
     * Launched in showStopRegistrationDialog just before the confirmation dialog is shown.
     */
    val stopDialogResult: FragmentResultRegistry<Int> =
        registerDialogResult(this, InfoDialogFragment.OnAction, STOP_DIALOG, null, DialogResultHandler(1, this))

    /**
     * CookieManager.getInstance returns the app-wide instance, so cookies set here are visible to
     * every WebView in the process.
     */
    val cookieManager: CookieManager = CookieManager.getInstance()

    val navArgs by navArgs<B2bRegistrationWebViewFragmentArgs>()

    val presenter by moxyPresenter {
        B2bRegistrationPresenterTea(navArgs.url, navArgs.cookies)
    }

    init {
        FragmentCallbacks.register(this, FragmentAction(1, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val store = presenter.store
        // Marks the screen active; onDestroyView sends the matching false.
        store.dispatcher.messages.onNext(OnScreenIsActiveChanged(true))
        binding.navBar.setLeftIconClickListener { showStopRegistrationDialog() }
        setupWebView()

        if (savedInstanceState != null) {
            hasSavedState = true
            // A recreated screen without a saved WebView bundle keeps the freshly configured,
            // empty WebView.
            savedInstanceState.getBundle(WEB_VIEW_STATE)?.let { state ->
                binding.webView.restoreState(state)
            }
        }
    }

    /**
     * Enables JavaScript and DOM storage for the page, while keeping file and content access off
     * and blocking mixed content.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings = binding.webView.settings
        webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
            allowContentAccess = false
            userAgentString = "Sample Shop App / Android WebView / 485"
            setSupportZoom(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.apply {
            setBackgroundColor(Color.WHITE)
            // Applied to the settings object captured above, even though it sits inside the
            // WebView's apply block.
            webSettings.mediaPlaybackRequiresUserGesture = false

            webViewClient = B2bRegistrationWebViewClient(this@B2bRegistrationWebViewFragment)
            webChromeClient = WebChromeClient()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        // The WebView writes into its own bundle, which is then nested under WEB_VIEW_STATE.
        binding.webView.saveState(bundle)
        outState.putBundle(WEB_VIEW_STATE, bundle)
    }

    override fun renderState(state: B2bRegistrationUiState) {
        with(state) {
            // Only the loading flag from the state is rendered.
            loadingIndicator.setLoading(state.isLoading)
        }
    }

    override fun handleEffect(effect: B2bRegistrationEffect) = with(effect) {
        when (this) {
            is B2bRegistrationEffect.InitCookieManager -> {
                val webView = binding.webView
                // Cookies, including third-party ones for this WebView, are accepted before any
                // are set.
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(webView, true)

                // If cookies are already stored, they are all removed first and the new cookies go
                // to the removal callback. Otherwise the new cookies are set straight away.
                if (cookieManager.hasCookies())
                    cookieManager.removeAllCookies(B2bRegistrationValueCallback(this@B2bRegistrationWebViewFragment, cookies))
                else setCookies(*cookies)
            }
            is B2bRegistrationEffect.OnRegistrationFailed -> {
                showMessage(R.string.something_went_wrong)
                // inclusive = true also pops the auth_graph destination itself.
                findNavController().popBackStack(R.id.auth_graph, true)
            }
            is B2bRegistrationEffect.OnRegistrationCompleted -> {
                DeepLinkOpener.openDefault(this@B2bRegistrationWebViewFragment)
            }
        }
    }

    override fun onDestroyView() {
        val store = presenter.store
        // Reported before super tears down the view.
        store.dispatcher.messages.onNext(OnScreenIsActiveChanged(false))
        super.onDestroyView()
    }

    /**
     * When the WebView has history, this steps back one page and shows nothing; the dialog appears
     * only on the first page.
     */
    fun showStopRegistrationDialog() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        stopDialogResult.launch()
        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_SIMPLE)
        builder.title = getString(R.string.stop_b2b_registration_alert_title)
        val description = getString(R.string.stop_b2b_registration_alert_description)
        if (description != null) {
            builder.description = description
        }
        builder.buttonText = R.string.stop_b2b_registration_alert_button
        builder.closeButtonText = R.string.cancel_verb
        builder.resultCode = STOP_DIALOG
        val params = builder.build()
        val fragment = InfoDialogFragment()
        // The built params travel in the dialog's arguments under the key "params".
        fragment.arguments = bundleFromPairs("params" to params)
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    /**
     * Every cookie is set for the same registration URL. With three cookies, indices 0 and 1 are
     * set without a callback and index 2 is set with B2bRegistrationCookieCallback. An empty array
     * sets nothing, so no callback is ever created.
     */
    fun setCookies(vararg cookies: String) {
        // Only the last cookie gets a completion callback
        cookies.onEachIndexed { index, cookie ->
            if (index != cookies.lastIndex) cookieManager.setCookie("https://reg.example/?ref=mobileapp", cookie)
            else cookieManager.setCookie("https://reg.example/?ref=mobileapp", cookie, B2bRegistrationCookieCallback(this))
        }
    }
}
