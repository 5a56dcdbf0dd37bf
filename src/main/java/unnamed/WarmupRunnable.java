/*
 * Posts a warmup-completed notification: run passes the stored extras to owner.callback, which is
 * looked up when run executes and not at construction.
 */
package unnamed;

import android.os.Bundle;

public final class WarmupRunnable implements Runnable{

   public final ActivityDispatcher owner;
   public final Bundle extras;

   public WarmupRunnable(ActivityDispatcher owner, Bundle extras) {
      this.owner = owner;
      this.extras = extras;
   }

   @Override
   public final void run() {
       owner.callback.onWarmupCompleted(extras);
   }
}
