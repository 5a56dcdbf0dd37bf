/*
 * Receives strings that page JavaScript posts through the @JavascriptInterface method and forwards
 * each non-null one to the callback; a null post is ignored.
 */
package app.metro.digital.leto.metro_android.web_view.view;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewJsBridge {
    public final Function1<String, Unit> callback;

    public WebViewJsBridge(Function1<? super String, Unit> function1) {
        this.callback = (Function1<String, Unit>) function1;
    }

    @JavascriptInterface
    public final void postMessage(String str) {
        if (str != null) {
            this.callback.invoke(str);
        }
    }
}
