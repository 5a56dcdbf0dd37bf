/*
 * Handles a WebView value result by casting it to Boolean and then, whatever that value is,
 * sending a ValueReceivedEvent on the fragment's screen presenter event channel.
 */
package unnamed;

import android.webkit.ValueCallback;

import app.metro.digital.leto.metro_android.game_web_view.view.GameWebViewFragment;

public final class GameWebViewValueCallback implements ValueCallback {
    public final GameWebViewFragment fragment;

    public GameWebViewValueCallback(GameWebViewFragment gameWebViewFragment) {
        this.fragment = gameWebViewFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Any non-null result that is not a Boolean throws ClassCastException here, before the
        // event is sent.
        Boolean value = (Boolean) obj;
        DelegatedProperty<Object>[] delegatedProperties = GameWebViewFragment.$$delegatedProperties;
        this.fragment.getScreenPresenter().events.send(ValueReceivedEvent.INSTANCE);
    }
}
