/*
 * Stores a value under a string key and removes the first matching entry from pendingKeys; a null
 * value throws before either collection changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class KeyedValueStore {
	public final HashMap values = new HashMap();
	public final ArrayList pendingKeys = new ArrayList();

	public final void putValue(Object value, String key) {
		value.getClass();
		values.put(key, value);
		pendingKeys.remove(key);
	}
}
