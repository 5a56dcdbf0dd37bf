/*
 * Web-view callback that ignores the value it receives and loads the URL from the fragment's
 * navigation arguments into the fragment's web view. If findBinding returns null for the fragment,
 * nothing is loaded.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.metro.digital.leto.metro_android.flow.profile.forbusiness.presentation.view.ForBusinessFragment;

public final class BusinessUrlLoader implements ValueCallback {
    public final ForBusinessFragment fragment;

    public BusinessUrlLoader(ForBusinessFragment forBusinessFragment) {
        this.fragment = forBusinessFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        DelegatedPropertyRef<Object>[] kPropertyArr = ForBusinessFragment.$$delegatedProperties;
        ForBusinessFragment forBusinessFragment = this.fragment;
        WebViewBinding binding = (WebViewBinding) SparseTombstone.findBinding(forBusinessFragment);
        if (binding != null) {
            binding.webView.loadUrl(((ForBusinessFragmentArgs) forBusinessFragment.navArgs.getValue()).url);
        }
    }
}
