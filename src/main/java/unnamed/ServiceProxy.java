/*
 * Concrete subclass that hands its binder, string and int straight to ServiceProxy2 and adds no
 * behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends ServiceProxy2 {
    public ServiceProxy(IBinder iBinder, String str, int callbacks) {
        super(
                iBinder,
                str,
                callbacks
        );
    }
}
