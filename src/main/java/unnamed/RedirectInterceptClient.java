/*
 * Intercepts WebView navigations. A URL that StringsKt.H accepts against an entry of the success
 * list, checked before the fail list, is not loaded; the callback gets TRUE or FALSE with the map
 * from parseParams. Null requests and any other URL fall back to the default WebViewClient
 * handling.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class RedirectInterceptClient extends WebViewClient {
    public final UiContentLambda callback;
    public final List<String> successUrls;
    public final List<String> failUrls;

    // Not usable; always throws.
    public RedirectInterceptClient() {
        throw null;
    }

    public RedirectInterceptClient(UiContentLambda uiContentLambda) {
        List list = ListFactory2.listOf("success");
        List list2 = ListFactory2.listOf("fail");
        this.callback = uiContentLambda;
        this.successUrls = list;
        this.failUrls = list2;
    }

    /**
     * Returns an empty map unless StringsKt.H accepts the URL with "?". Each piece that fails the
     * "=" check is skipped, and a later piece with the same key replaces the earlier one, because
     * HashMap.put overwrites.
     */
    public static HashMap parseParams(String url) {
        HashMap map = new HashMap();
        if (StringsKt.H(url, "?", false)) {
            for (String str : (List<String>) StringsKt.a0(StringsKt.f0(url, "?", url), new String[]{"&"})) {
                if (StringsKt.H(str, "=", false)) {
                    map.put(StringsKt.j0(str, "="), StringsKt.f0(str, "=", str));
                }
            }
        }
        return map;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webRequest) {
        if (webRequest != null) {
            String strUri = webRequest.getUrl().toString();
            // Success entries are checked first, so a URL that matches both lists is reported as
            // success.
            for (String str : this.successUrls) {
                if (StringsKt.H(strUri, str, false)) {
                    HashMap map = parseParams(strUri);
                    this.callback.invoke(Boolean.TRUE, map);
                    // Returning true stops the WebView from loading the matched URL.
                    return true;
                }
            }
            for (String str : this.failUrls) {
                if (StringsKt.H(strUri, str, false)) {
                    HashMap map = parseParams(strUri);
                    this.callback.invoke(Boolean.FALSE, map);
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, webRequest);
    }
}
