/*
 * Shows a web page in a WebView set up for scripts, zoom, storage and autoplaying media. The back
 * button steps through the page history before it closes the screen.
 */
package app.metro.digital.leto.metro_android.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.metro.digital.leto.metro_android.general.BaseActivity
import www.metro.com.R

/**
 * Activity that loads the URL passed in the "fallback_url" extra into a WebView
 */
class WebViewActivity : BaseActivity() {

	var webView: WebView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_web_view)

		webView = findViewById(R.id.web_view)

		// Configure WebView

		webView?.apply {
			settings.apply {
				javaScriptEnabled = true
				builtInZoomControls = true
				databaseEnabled = true
				domStorageEnabled = true
				mediaPlaybackRequiresUserGesture = false
			}
			// A plain WebViewClient keeps link navigation inside this WebView instead of handing
			// it to an outside browser.
			webViewClient = WebViewClient()

			// If the intent has no extras or no such string, nothing is loaded and the view stays
			// blank.
			intent.extras?.let { extras -> extras.getString("fallback_url")?.let { loadUrl(it) } }
		}
	}

	override fun onBackPressed() {
		// The comparison with true is needed because webView is nullable; a null view falls
		// through to the default back handling.
		if (webView?.canGoBack() == true) {
			webView?.goBack()
		} else {
			super.onBackPressed()
		}
	}


}
