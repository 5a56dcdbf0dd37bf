package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour of its own: the binder and the string go straight to BaseBinderProxy.
 */
public final class RemoteServiceProxy3 extends BaseBinderProxy implements FlagsConfig {

    public RemoteServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
