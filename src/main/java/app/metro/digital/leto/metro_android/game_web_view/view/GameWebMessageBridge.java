/*
 * Receives messages posted from JavaScript through postMessage and hands each non-null string to
 * the onMessage callback. Null messages are dropped. The callback runs on the thread WebView uses
 * for JavaScript calls, which need not be the main thread.
 */
package app.metro.digital.leto.metro_android.game_web_view.view;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameWebMessageBridge {
    public final Function1<String, Unit> onMessage;

    public GameWebMessageBridge(Function1<? super String, Unit> function1) {
        this.onMessage = (Function1<String, Unit>) function1;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        if (message == null) {
            return;
        }
        this.onMessage.invoke(message);
    }
}
