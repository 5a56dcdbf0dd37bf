/*
 * Keeps weakly held listeners grouped in sets under integer ids.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> listenersById;
}
