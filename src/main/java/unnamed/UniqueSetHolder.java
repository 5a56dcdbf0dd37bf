/*
 * Holds one HashSet of entries, plus a volatile static slot for a shared instance.
 */
package unnamed;

import java.util.HashSet;

public final class UniqueSetHolder {

    public static volatile UniqueSetHolder instance = null;
    public final HashSet entries;

    public UniqueSetHolder() {
        this.entries = new HashSet();
    }
}
