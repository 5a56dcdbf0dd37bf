/*
 * Hosts a web page inside the app, under a search toolbar. The toolbar offers back, search, voice
 * search and barcode scanning. The WebView state is saved into the fragment's instance state and
 * restored from it, so the page is loaded from the URL only on first creation. Toolbar taps hand
 * off to the nav controller, and text search goes to the product graph.
 */
package app.metro.digital.leto.metro_android.flow.home.black_friday

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import app.metro.digital.leto.metro_android.databinding.FragmentBlackFridayWebViewBinding
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import java.io.Serializable
import unnamed.DeepLinkOpener
import unnamed.NavBundleFactory
import unnamed.NavigationHelper
import unnamed.PassThroughWebViewClient
import unnamed.SearchBarBinding
import www.metro.com.R

class BlackFridayWebViewFragment : BaseBindingFragment<FragmentBlackFridayWebViewBinding>(
    FragmentBlackFridayWebViewBinding::inflate
) {
    lateinit var toolbarSearchBinding: SearchBarBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inflate with a root attaches the toolbar layout to toolbarFrame, so its first child is
        // the toolbar that gets bound below.
        layoutInflater.inflate(R.layout.toolbar_search, binding.toolbarFrame)
        toolbarSearchBinding = SearchBarBinding.bind(binding.toolbarFrame.getChildAt(0))

        toolbarSearchBinding.run {
            imageBack.visibility = View.VISIBLE
            imageBack.setOnClickListener {
                NavigationHelper.findNavController(this@BlackFridayWebViewFragment).run {
                    // If there is nothing to pop, this screen is the bottom of the back stack and
                    // the whole activity is finished instead.
                    if (popBackStack().not()) {
                        activity?.finishAfterTransition()
                    }
                }
            }
            searchEditText.run {
                // The field is made neither clickable nor focusable so it never opens the
                // keyboard. A tap only launches the separate search screen.
                isClickable = false
                isFocusable = false
                setOnClickListener { openSearch() }
                // A long press opens voice search tagged with the BlackFriday source. Returning
                // true consumes the press so no normal click follows.
                setOnLongClickListener {
                    NavigationHelper.findNavController(this@BlackFridayWebViewFragment).openGlobalSearchScreenSpeechRecognizer(
                        bundleOf("navigation" to SearchSource.BlackFriday)
                    )
                    true
                }
            }
            imageScan.run { setOnClickListener { openBarcodeDialog(this) } }
        }

        with(binding.webView) {
            settings.run {
                // Scripts, DOM storage and script-opened windows are enabled for the loaded page.
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            webViewClient = PassThroughWebViewClient()

        }

        // After recreation, the saved WebView state is restored instead of reloading. If the
        // bundle lacks the key, nothing is loaded.
        if (savedInstanceState != null) {
            val webViewBundle = savedInstanceState.getBundle("web_view_state")
            webViewBundle?.let { binding.webView.restoreState(it) }
        } else {
            binding.webView.loadUrl("https://bf-webview.example/")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val webViewState = Bundle()
        // The WebView writes its history into a separate bundle, which is stored under the same
        // key onViewCreated reads back.
        binding.webView.saveState(webViewState)
        outState.putBundle("web_view_state", webViewState)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Keeps the toolbar below the system bars
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbarFrame.setPadding(
            binding.toolbarFrame.paddingLeft,
            systemBars.top,
            binding.toolbarFrame.paddingRight,
            binding.toolbarFrame.paddingBottom
        )
        // Returning CONSUMED stops the insets from reaching child views, since the top inset is
        // already applied as toolbar padding.
        return WindowInsetsCompat.CONSUMED
    }

    fun openSearch() {
        val currentTab = DeepLinkOpener.getCurrentTab(this)
        // The current tab picks the search source. Promo and Catalog map to their own sources, and
        // any other tab falls back to Main.
        val searchSource = when (currentTab) {
            TabName.Promo -> SearchSource.Promo
            TabName.Catalog -> SearchSource.Catalog
            else -> SearchSource.Main
        }
        val searchNavigation = ProductNavigation.Search(null, searchSource)

        val controller = NavigationHelper.findNavController(this)
        val bundle = NavBundleFactory.createBundle(controller)
        // The argument is stored by the kind of type the navigation class implements
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putParcelable("navigation", searchNavigation)
        } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putSerializable("navigation", searchNavigation as Serializable)
        }
        controller.navigate(R.id.product_graph, bundle, null)
    }

}
