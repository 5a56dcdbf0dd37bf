/*
 * Once the page's content is committed to be visible, the progress view in the fragment's binding
 * is hidden.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.metro.digital.leto.metro_android.flow.profile.forbusiness.presentation.view.ForBusinessFragment;

/**
 * {@link WebViewClient} used for a webview displaying information for business customers
 */
public final class ForBusinessWebViewClient extends WebViewClient {
    public final ForBusinessFragment fragment;

    public ForBusinessWebViewClient(ForBusinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        // The WebViewClient base handling runs first, whether or not a binding is available.
        super.onPageCommitVisible(webView, url);

        // When the helper returns no binding, nothing changes; the progress view is touched only
        // through a non-null binding.
        FragmentWebViewBinding binding = ViewParser.getBindingIfResumed(fragment);
        if (binding != null) {
            binding.progressView.setVisibility(View.GONE);
        }
    }
}
