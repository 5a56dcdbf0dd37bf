/*
 * Keeps LifecycleCallback objects by tag and forwards create and save-state events to each one.
 * Each callback's state is stored in its own sub-bundle under its tag. onCreate sets state to 1,
 * and a callback added after that is started by a CallbackStartRunnable posted to the main looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public final class LifecycleCallbackHolder {
   public Bundle savedState;
   /**
    * Callbacks keyed by tag, wrapped with Collections.synchronizedMap.
    */
   public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new LruMap<>());
   public int state = 0;

   public final void addCallback(String tag, LifecycleCallback callback) {
      Map<String, LifecycleCallback> registered = this.callbacks;
      // A tag may be added only once; a duplicate is passed to Failures.fail. The message buffer
      // is sized for the two literals (27 + 32 = 59 characters) plus the tag.
      if(!registered.containsKey(tag)) {
         registered.put(tag, callback);
         // state is above 0 only after onCreate, so a callback added at that point is started
         // through a post to the main looper rather than inline.
         if(this.state > 0) {
            (new LooperHandler3(Looper.getMainLooper())).post(new CallbackStartRunnable(this, callback, tag));
         }

      } else {
         StringBuilder message = new StringBuilder(tag.length() + 59);
         message.append("LifecycleCallback with tag ");
         message.append(tag);
         message.append(" already added to this fragment.");
         Failures.fail(message.toString());
      }
   }

   public final void onCreate(Bundle bundle) {
      this.state = 1;
      this.savedState = bundle;

      for(Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
         // Each callback receives only the sub-bundle stored under its own tag, or null when
         // onCreate was given no bundle.
         entry.getValue().onCreate(bundle != null?bundle.getBundle(entry.getKey()):null);
      }

   }

   public final void onSaveInstanceState(Bundle bundle) {
      // A null bundle skips saving. Otherwise each callback writes into a fresh bundle that is
      // stored under its tag, the layout onCreate reads back.
      if(bundle != null) {
         for(Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            Bundle callbackState = new Bundle();
            entry.getValue().onSaveInstanceState(callbackState);
            bundle.putBundle(entry.getKey(), callbackState);
         }
      }

   }
}
