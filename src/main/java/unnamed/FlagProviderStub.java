/*
 * Connects the flag-provider interface to Android binders. The constructor registers the instance
 * under the interface descriptor, and asInterface returns a FlagProvider for any non-null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends FlagProviderStub2 implements FlagProvider {
    public FlagProviderStub() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public static FlagProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
            // A binder from the same process gives back the registered object itself; any other
            // binder is wrapped in a BinderProxy.
            if (iInterface instanceof FlagProvider) {
                return (FlagProvider) iInterface;
            } else {
                return new BinderProxy(binder);
            }
        }
    }
}
