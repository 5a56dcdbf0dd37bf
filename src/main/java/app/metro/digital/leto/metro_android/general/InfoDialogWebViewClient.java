/*
 * Makes the info dialog's WebView background transparent once a page finishes loading. Any link
 * the page tries to follow is handed to another app through an ACTION_VIEW intent instead of being
 * loaded in place.
 */
package app.metro.digital.leto.metro_android.general;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Sensitive;

public final class InfoDialogWebViewClient extends WebViewClient {
    public final InfoDialogFragment fragment;

    public InfoDialogWebViewClient(InfoDialogFragment infoDialogFragment) {
        this.fragment = infoDialogFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        view.getClass();
        url.getClass();
        view.setBackgroundColor(0);
    }

    @Override // android.webkit.WebViewClient
    @Sensitive
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true in every case keeps the WebView on the current page, even when no
        // activity matches and the exception is swallowed.
        try {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; leave the page as it is.
        }
        return true;
    }
}
