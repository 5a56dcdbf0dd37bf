/*
 * Holds a Context, an optional pending NetworkChangeCallback and an untyped list of listeners;
 * nothing in this class adds to or reads them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CallbackRegistry {
    public final Context context;
    public NetworkChangeCallback pending;
    public final ArrayList listeners;

    public CallbackRegistry(Context context) {
        super();
        this.context = context;
        this.listeners = new ArrayList();
    }

    public interface Listener {
        void onChanged();
    }
}
