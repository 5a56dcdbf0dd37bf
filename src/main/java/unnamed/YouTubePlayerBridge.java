package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView$c;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Turns player calls into JavaScript commands for the wrapped web view. Each command is built by
 * postCommand and posted to a main-thread handler, so callers on any thread are run on the main
 * thread. A separate insertion-ordered set holds listeners: onStateChange adds to it, and
 * onPlaybackRate removes from it.
 */
public final class YouTubePlayerBridge implements PlayerController {

    public final WebViewWrapper webView;

    /**
     * Bound to the main looper, so every posted command runs on the main thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps listeners in insertion order, and adding a listener that is already present returns
     * false.
     */
    public final LinkedHashSet appSettingsStorageListeners = new LinkedHashSet<>();

    public YouTubePlayerBridge(WebViewWrapper wrapper, JsBridge info) {
        webView = wrapper;
    }

    @Override
    public void onTimeUpdate(final float args, final String fn) {
        // Arguments go in the order string, then float. For example, fn "abc" and 12.5 become the
        // items "'abc'" and "12.5" for "cueVideo".
        postCommand(webView, "cueVideo", fn, args);
    }

    @Override
    public void onDurationUpdate(final float args, final String fn) {
        // Same shape as onTimeUpdate, but the function name is "loadVideo".
        postCommand(webView, "loadVideo", fn, args);
    }

    @Override
    public boolean onStateChange(final YouTubePlayerView$c listener) {
        // Returns true only if the listener was not already in the set.
        return appSettingsStorageListeners.add(listener);
    }

    @Override
    public boolean onPlaybackRate(final DivOverlayDecor listener) {
        // Returns false if the listener was not in the set.
        return appSettingsStorageListeners.remove(listener);
    }
    @Override
    public void pause() {
        postCommand(webView, "pauseVideo");
    }


    // Quotes string arguments and posts the JavaScript call to the main thread
    public final void postCommand(WebViewWrapper webView, String ss, Object... args) {
        ArrayList<Object> items = new ArrayList<>(args.length);
        for (Object value : args) {
            // Strings are wrapped in single quotes as they are, with no escaping, and other values
            // use toString, so every argument must be non-null.
            items.add(value instanceof String ? "'" + value + "'" : value.toString());
        }
        // The call is posted rather than run directly; the function name and quoted items reach
        // the web view only when the main thread runs ActionRunnable2.
        handler.post(new ActionRunnable2(webView, ss, items, 2));
    }
}
