/*
 * Final BinderProxy subclass that only passes the binder and its descriptor up.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderProxy {
    public BinderHandle(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
