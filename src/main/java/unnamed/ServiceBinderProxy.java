/*
 * Concrete ServiceBinderBase that hands its binder and descriptor string to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends ServiceBinderBase {
   public ServiceBinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
