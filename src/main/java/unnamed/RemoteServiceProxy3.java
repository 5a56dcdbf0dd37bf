package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour of its own: the binder and the string go straight to BinderProxy2.
 */
public final class RemoteServiceProxy3 extends BinderProxy2 implements FlagsConfig {

    public RemoteServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
