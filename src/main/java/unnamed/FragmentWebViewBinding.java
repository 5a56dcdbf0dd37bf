/*
 * Wraps the web screen's view tree. inflate creates it and hands it to bind, which looks up the
 * loading cover, the progress cover, the nav bar and the web view, in that order. The binding is
 * built only when all four are found; otherwise bind throws with the name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.ds.navbar.MetroNavBar;

import www.metro.com.R;

/**
 * Binding for fragment_web_view, the web screens' layout (Metropolis, game, for-business pages):
 * the nav bar, the web view, and the progress and loading covers the web clients hide.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    public final View loadingView;
    public final View progressView;
    private final LinearLayout rootView;
    public final MetroNavBar toolbar;
    public final WebView webView;

    private FragmentWebViewBinding(LinearLayout rootView, View loadingView, View progressView, MetroNavBar toolbar, WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout's root. The
        // optional attach follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebViewBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a nested check fails it names the view
        // that was not found.
        int id = R.id.loadingView;
        View loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView != null) {
                id = R.id.toolbar;
                MetroNavBar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // The cast requires the layout's top view to be a LinearLayout.
                        return new FragmentWebViewBinding((LinearLayout) rootView, loadingView, progressView, toolbar, webView);
                    }
                }
            }
        }
        // This is reached on the first failed lookup, and the resource name of id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
