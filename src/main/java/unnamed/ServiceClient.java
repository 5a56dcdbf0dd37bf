/*
 * Passes its IBinder, String and int arguments unchanged to ServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceClient extends ServiceProxy2 {

    public ServiceClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
