/*
 * Holds the given map of header names to value lists; ID_COUNTER is a single static atomic counter
 * shared by every instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestHeaders {
    public static final AtomicLong ID_COUNTER = new AtomicLong();

    public final Map<String, List<String>> headers;

    public RequestHeaders(Map map) {
        this.headers = map;
    }
}
