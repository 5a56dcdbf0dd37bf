/*
 * Handler callback on the given looper that delivers queued connection notifications. Message 1
 * carries a connection callback, which is told it is connected only if the connection state still
 * holds. Listener lists and flags are shared and checked under lock. Any other message code is
 * logged as unexpected and reported as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GmsClientEventsHandler implements Handler.Callback {
  public final ArrayList listeners;
  public final ArrayList connectionCallbacks;
  public final ArrayList pendingListeners;
  public final MainLooperHandler handler;
  public volatile boolean connected;
  public final AtomicInteger retryCount;
  public boolean paused;
  public final Object lock;

  public final ContinuationResumer clientSettings;

  public GmsClientEventsHandler(Looper looper, ContinuationResumer clientSettings) {
    this.listeners = new ArrayList();
    this.connectionCallbacks = new ArrayList();
    this.pendingListeners = new ArrayList();
    this.connected = false;
    this.retryCount = new AtomicInteger(0);
    this.paused = false;
    this.lock = new Object();
    this.clientSettings = clientSettings;
    this.handler = new MainLooperHandler(looper, this);
  }

  @Override
  public boolean handleMessage(Message msg) {
    int what = msg.what;
    if (what == 1) {
      ConnectedListener connectionCallback = (ApiClient.ConnectionCallbacks3)msg.obj;
      synchronized(this.lock) {
        // All three conditions are rechecked when the message is handled: the connected flag, the
        // client's own state and whether the callback is still registered. A callback removed
        // after the message was queued is therefore skipped.
        if (this.connected && this.clientSettings.isConnected() && this.listeners.contains(connectionCallback)) {
          connectionCallback.onConnected(null);
        }

        // Message 1 counts as handled even when the callback was not called.
        return true;
      }
    } else {
      // The builder is sized for the 34-character prefix plus the digits of the code. For example,
      // code 7 gives a capacity of 35.
      int length = String.valueOf(what).length();
      Log.wtf("GmsClientEvents", UtilityCallbacks.appendIndexed(what, "Don't know how to handle message: ", new StringBuilder(length + 34)), new Exception());
      return false;
    }
  }
}
