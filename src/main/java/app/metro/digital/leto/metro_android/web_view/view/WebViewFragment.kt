/*
 * Hosts a WebView screen whose moxy presenter runs a state machine. The fragment feeds that
 * machine messages: user type, screen activity, title, JS bridge messages and URL-loading
 * enablement. The presenter answers through the view methods: showTitle loads a URL, showErrors
 * sets cookies, and showProgress shows a message and leaves. Navigation arguments choose between a
 * full-screen layout and a toolbar, which is either a search bar or a simple nav bar. The
 * WebView's saved state lives in the presenter across view recreation: it is written in onPause
 * and restored at the end of onViewCreated.
 */
package app.metro.digital.leto.metro_android.web_view.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.ds.navbar.MetroNavBar
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.BridgeMessage
import unnamed.CookieCallback
import unnamed.DeepLinkOpener
import unnamed.EnableUrlLoading
import unnamed.FragmentWebViewClient
import unnamed.LoadingOverlay
import unnamed.SearchBarBinding
import unnamed.TitleReceived
import unnamed.ToolbarSimpleBinding
import unnamed.UserTypeReceived
import unnamed.WebViewFragmentArgs
import www.metro.com.R

class WebViewFragment : BaseBindingFragment<LoadingOverlay>(WebViewBindingInflater), WebViewView {

    /**
     * Built lazily, on first access, by the Koin-provided factory from the navigation URL.
     */
    val presenter by moxyPresenter {
        get<WebViewPresenter.Factory>().create(args.url)
    }

    val args: WebViewFragmentArgs by navArgs()

    private lateinit var toolbarSearchBinding: SearchBarBinding
    private lateinit var toolbarSimpleBinding: ToolbarSimpleBinding

    private val cookieManager = CookieManager.getInstance()

    /**
     * True after a saved WebView state has been restored. It is reset when showTitle loads a new
     * URL.
     */
    var stateRestored = false

    // Back goes back in the page's history first.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sent before the view is inflated. It tells the state machine whether an earlier WebView
        // state exists to be restored.
        presenter.store.stateMachine.messages.onNext(UserTypeReceived(presenter.savedState != null))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The screen is reported inactive before the view is torn down. URL loading is re-enabled
        // only after super has run.
        presenter.setLoading(false)
        super.onDestroyView()
        presenter.store.stateMachine.messages.onNext(EnableUrlLoading)
    }

    override fun onPause() {
        super.onPause()
        // A fresh Bundle is stored on every pause, so the presenter always holds the latest page
        // history. The presenter clears it in its own onDestroy.
        presenter.savedState = Bundle().also { binding.webView.saveState(it) }
    }

    fun onBackPressed() {
        with(binding.webView) {
            if (canGoBack()) {
                goBack()
            } else {
                // The callback is disabled before leaving, so later back presses no longer reach
                // this handler.
                backCallback.isEnabled = false
                this@WebViewFragment.goBack()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        presenter.setLoading(true)

        if (args.isFullScreenWithMainTab) {
            binding.toolbarFrame.visibility = View.GONE
        } else {
            binding.toolbarFrame.visibility = View.VISIBLE

            // The URL's show_search parameter overrides the argument. For example,
            // "...?show_search=false" gives false, "...?show_search=1" gives true, and no
            // parameter falls back to args.showSearch.
            val showWebSearch = args.url
                .let { Uri.parse(it).getQueryParameter("show_search") }
                ?.let { it != "false" } ?: args.showSearch

            if (showWebSearch) {
                layoutInflater.inflate(R.layout.toolbar_search, binding.toolbarFrame)
                // Inflating with toolbarFrame as root attaches the toolbar to it, so child 0 is
                // the toolbar as long as the frame started empty.
                toolbarSearchBinding = SearchBarBinding.bind(binding.toolbarFrame.getChildAt(0))

                toolbarSearchBinding.imageBack.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { goBack() }
                }
                toolbarSearchBinding.searchEditText.apply {
                    // The field cannot take focus, so taps open the search screen instead of the
                    // keyboard.
                    isClickable = false
                    isFocusable = false
                    setOnClickListener { openSearch() }
                    setOnLongClickListener {
                        openSearch()
                        true
                    }
                }
                toolbarSearchBinding.imageScan.setOnClickListener {
                    findNavController().navigate(R.id.barcodeSearchFragment)
                }

                // In this branch the title only goes to the presenter; the simple toolbar below
                // also shows it.
                args.toolbarTitle?.let { presenter.store.stateMachine.messages.onNext(TitleReceived(it)) }
            } else {
                layoutInflater.inflate(R.layout.toolbar_simple, binding.toolbarFrame)
                val rootView = binding.toolbarFrame.getChildAt(0) ?: throw NullPointerException("rootView")
                val navBar = rootView as MetroNavBar
                // The nav bar serves as both the binding root and its toolbarActions.
                toolbarSimpleBinding = ToolbarSimpleBinding(navBar, navBar)

                toolbarSimpleBinding.toolbarActions.setLeftIconClickListener { goBack() }
                args.toolbarTitle?.let {
                    toolbarSimpleBinding.toolbarActions.title = it
                    presenter.store.stateMachine.messages.onNext(TitleReceived(it))
                }
            }
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true // For the js to work properly
            domStorageEnabled = true // For the sites to be able to use local storage

            useWideViewPort = true
            loadWithOverviewMode = true

            javaScriptCanOpenWindowsAutomatically = true // JS can open new browser windows.
            allowFileAccess = true
            allowContentAccess = true
            userAgentString = "Storefront App / Android WebView / 485"
            setSupportZoom(true)
            mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW // When using HTTPS (secure) loading HTTP (insecure) content is not allowed.
        }

        binding.webView.setBackgroundColor(Color.WHITE)

        // Exposes the bridge's JavascriptInterface methods to page scripts as metroAppBridge. Each
        // message is forwarded to the state machine wrapped in BridgeMessage.
        binding.webView.addJavascriptInterface(WebViewJsBridge { message ->
            presenter.store.stateMachine.messages.onNext(BridgeMessage(message))
        }, "metroAppBridge")

        binding.webView.settings.mediaPlaybackRequiresUserGesture = false

        binding.webView.webViewClient =
            FragmentWebViewClient(binding.webView, this)
        binding.webView.webChromeClient = WebChromeClient()

        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // Restores the history only when the presenter holds a saved Bundle. It runs last, after
        // all clients and settings are in place.
        presenter.savedState?.let { state ->
            stateRestored = true
            binding.webView.restoreState(state)
        }
    }

    /**
     * Opens product search from the toolbar. The search source follows the current tab: Catalog
     * and Promo map to their own sources, and every other tab maps to Main.
     */
    private fun openSearch() {
        val tabName = DeepLinkOpener.tabNameOf(this)
        val source = when (tabName) {
            TabName.Catalog -> SearchSource.Catalog
            TabName.Promo -> SearchSource.Promo
            else -> SearchSource.Main
        }
        val navigation = ProductNavigation.Search(null, source)

        val navController = findNavController()
        val bundle = Bundle()
        // The argument's key type depends on ProductNavigation's interfaces. If it is neither
        // Parcelable nor Serializable, navigation happens with an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putParcelable("navigation", navigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putSerializable("navigation", navigation as Serializable)
        }
        navController.navigate(R.id.product_graph, bundle, null)
    }

    /**
     * Called for the presenter's Load effect. The string passed in is the URL to load.
     */
    override fun showTitle(title: String) {
        stateRestored = false
        binding?.webView?.loadUrl(title)
    }

    /**
     * Each string is set as a cookie for the screen URL, and only the last one gets a
     * CookieCallback. For example, with three strings the first two are set plain and the third
     * carries the callback. An empty call sets no cookie and attaches no callback.
     */
    override fun showErrors(vararg errors: String) {
        val webView = binding.webView
        errors.forEachIndexed { index, e ->
            if (index != errors.size - 1)
                cookieManager.setCookie(args.url, e)
            else
                cookieManager.setCookie(args.url, e, CookieCallback(this))
        }

        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the toolbar by the system bars' top inset only when the toolbar is shown. Returning
        // CONSUMED stops the insets from reaching child views.
        if (!args.isFullScreenWithMainTab) binding.toolbarFrame.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Shows the message resource, then leaves the screen. The presenter uses this for any side
     * effect it does not handle.
     */
    override fun showProgress(message: Int) {
        showMessageRes(message)
        goBack()
    }
}
