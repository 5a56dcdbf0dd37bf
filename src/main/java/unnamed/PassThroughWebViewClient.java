/*
 * WebViewClient subclass that overrides nothing, so every callback keeps the platform's default
 * behaviour.
 */
package unnamed;

import android.webkit.WebViewClient;

public final class PassThroughWebViewClient extends WebViewClient {
}
