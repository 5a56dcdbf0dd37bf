package unnamed;

import android.os.IBinder;

/**
 * Keeps an IBinder together with its interface descriptor, passing both unchanged to
 * BinderProxyBase.
 */
public final class RemoteServiceBinder extends BinderProxyBase {
    public RemoteServiceBinder(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
