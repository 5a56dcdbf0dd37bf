/*
 * Holds one raw LinkedHashMap, so iterating over entries follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

@Sensitive
public final class LinkedCacheHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
