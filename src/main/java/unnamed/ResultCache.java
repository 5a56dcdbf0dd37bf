/*
 * Declares a count constant that is set to zero in the static initializer.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public static final int MAX_CATCHED_EVENT_COUNT;

    static {
        MAX_CATCHED_EVENT_COUNT = 0;
        new ConcurrentHashMap<>();
    }
}
