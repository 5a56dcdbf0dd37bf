/*
 * Creates one WebView in the composer slot on the first pass and configures it: JavaScript and DOM
 * storage are on, the user agent is the app package name, third-party cookies are accepted, and an
 * optional client is set. Later passes reuse that instance. The composable then runs an effect
 * keyed on url with MetroWebViewKt$WebView$1$1 and a disposable effect built by ActionInvoker2. It
 * shows the view through AndroidView with a DispatchFunction2 factory, and each of these blocks is
 * cached in the composer.
 */
package app.metro.ds.webview;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.TooltipUpdateBlock;
import unnamed.DispatchFunction2;
import unnamed.WebViewEffects;
import unnamed.ActionInvoker2;

/** Renders a web view given the URL. */
public final class WebViewComposables {

    public static final void WebView(
        androidx.compose.ui.c modifier, String url, WebViewClient client, Composer composer, int changed) {

        androidx.compose.runtime.b composerImpl = composer.g(-1993830719);

        int dirty;

        // Fields: modifier uses mask 6 and url mask 48, both checked with J, and client uses mask
        // 384, checked with x. The masks 3072, 24576 and 196608 are filled from
        // composerImpl.a(true), and 14155776 then sets bits 19, 20, 22 and 23 unconditionally.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.J(url) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.x(client) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(true) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composerImpl.a(true) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composerImpl.a(true) ? 131072 : 65536;
        }

        dirty = dirty | 14155776;

        // 4793491 is bit 0 plus bits 1, 4, 7, 10, 13, 16, 19 and 22, and 4793490 is the same value
        // without bit 0. Rendering is skipped only when bit 0 is clear and every one of those low
        // bits is set.
        if (composerImpl.n(dirty & 1, (dirty & 4793491) != 4793490)) {
            Context context = (Context) composerImpl.L(AndroidCompositionLocals_androidKt.b);

            Object value = composerImpl.v();

            // client is applied only in this block, when the view is first built.
            if (value == Composer.a.a) {
                WebView webView = new WebView(context);
                value = webView;

                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUserAgentString(context.getPackageName());

                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

                if (client != null) {
                    webView.setWebViewClient(client);
                }

                composerImpl.o(value);
            }

            WebView webView = (WebView) value;

            // (dirty & 112) == 32 means url's field holds 32, that is, J(url) returned true on
            // this pass. Together with x(webView), this decides whether a new effect block
            // carrying the current url is built.
            boolean isUrlChanged = (dirty & 112) == 32;

            boolean hasChanged = composerImpl.x(webView) | isUrlChanged;

            Object next2 = composerImpl.v();



            if (hasChanged || next2 == Composer.a.a) {
                next2 = new MetroWebViewKt$WebView$1$1(url, webView, null);
                composerImpl.o(next2);
            }

            WebViewEffects.launchedEffect(composerImpl, url, (Function2) next2);

            boolean hasChanged3 = composerImpl.x(webView);

            Object next3 = composerImpl.v();

            if (hasChanged3 || next3 == Composer.a.a) {
                next3 = new ActionInvoker2(9, webView);
                composerImpl.o(next3);
            }

            WebViewEffects.disposableEffect(webView, (Function1) next3, composerImpl);

            boolean hasChanged2 = composerImpl.x(webView);
            Object next = composerImpl.v();


            if (hasChanged2 || next == Composer.a.a) {
                next = new DispatchFunction2(15, webView);
                composerImpl.o(next);
            }

            // (dirty << 3) & 112 moves modifier's bits, mask 6, into mask 112 of the flag
            // argument.
            AndroidView_androidKt.a((Function1) next, modifier, null, composerImpl, (dirty << 3) & 112, 4);
        } else {
            composerImpl.D();
        }

        m scope = composerImpl.W();

        if (scope != null) {
            // The block holds modifier, url, client and the caller's changed value.
            scope.d = new TooltipUpdateBlock(modifier, url, client, changed);
        }
    }
}
