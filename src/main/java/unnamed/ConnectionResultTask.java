/*
 * Abstract listener that turns a result plus a stored error code and extras into a
 * ConnectionResult failure report for subclasses. The code passed to the constructor decides the
 * path that onResult takes, and subclasses supply isSuccess and onFailure.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultTask extends GmsListenerBase {
   public final com.google.android.gms.common.internal.b client2;
   public final int errorCode;
   public final Bundle extras;

   public ConnectionResultTask(com.google.android.gms.common.internal.b client2, int errorCode, Bundle extras) {
      super(client2);
      this.client2 = client2;
      this.errorCode = errorCode;
      this.extras = extras;
   }

   public abstract void onFailure(ConnectionResult result);

   public abstract boolean isSuccess();

   @Override
   public final void onResult(Object result) {
      Boolean success = (Boolean) result;
      com.google.android.gms.common.internal.b client = this.client2;
      // A zero code reports failure only when isSuccess returns false, and then uses the fixed
      // code 8 with no PendingIntent. A nonzero code reports failure every time.
      if (this.errorCode == 0) {
         if (!this.isSuccess()) {
            client.J(1, null);
            this.onFailure(new ConnectionResult(8, (PendingIntent)null));
         }
         return;
      }

      // Both failure paths call client.J(1, null) before onFailure.
      client.J(1, null);
      // The PendingIntent comes from the "pendingIntent" entry of extras, and is null when extras
      // is null or has no such entry.
      PendingIntent pendingIntent = this.extras != null ? (PendingIntent) this.extras.getParcelable("pendingIntent") : null;
      this.onFailure(new ConnectionResult(this.errorCode, pendingIntent));
   }
}
