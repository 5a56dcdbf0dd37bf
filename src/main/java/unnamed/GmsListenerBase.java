/*
 * Base for listeners that hold the given client, a pendingResult starting at TRUE and a done flag
 * starting false; subclasses implement onResult.
 */
package unnamed;

public abstract class GmsListenerBase {
   public final com.google.android.gms.common.internal.b client;
   public Boolean pendingResult = Boolean.TRUE;
   public boolean done = false;

   public GmsListenerBase(com.google.android.gms.common.internal.b client) {
      this.client = client;
   }

   public abstract void onResult(Object result);
}
