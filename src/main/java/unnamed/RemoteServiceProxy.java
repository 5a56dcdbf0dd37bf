/*
 * Holds a given IBinder and returns it from asBinder; it defines no transactions of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements IInterface {
   public final IBinder remote;

   public RemoteServiceProxy(IBinder remote) {
      super();
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
