/*
 * Shows a business delivery web page inside a web view, taking the page address from the
 * navigation arguments. It also gives the toolbar a back arrow that leaves the screen.
 * onViewCreated sets up the toolbar first and then the web view, which starts loading the page as
 * soon as it is configured.
 */
package app.metro.digital.leto.metro_android.address.presentation.b2bdetails

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentB2bDetailsBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment

class B2bDetailsFragment : BasicFlowChildFragment<FragmentB2bDetailsBinding>(FragmentB2bDetailsBinding::inflate) {

    /**
     * The arguments are read lazily, so args.url is first resolved inside initWebView, after the
     * fragment's arguments bundle is already set.
     */
    private val args by navArgs<B2bDetailsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initWebView()
    }

    private fun initToolbar() {
        binding.toolbarSettings.apply {
            toolbarTitle.setText(R.string.delivery_for_business)

            leftButton.visibility = View.VISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            // The click listener goes on the left button container; the back arrow image inside it
            // is only made visible and given its icon.
            leftButton.setOnClickListener { back() }
        }
    }

    /**
     * A plain WebViewClient keeps link navigation inside this web view instead of handing it to an
     * external browser. JavaScript and DOM storage are turned on before loadUrl so the page's
     * scripts and local storage work from the first request.
     */
    private fun initWebView(): WebView = binding.webView.apply {
        webViewClient = WebViewClient()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        loadUrl(args.url)
    }

    companion object {
        const val TAG = "B2bDetailsFragment"
    }
}
