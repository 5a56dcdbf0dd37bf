/*
 * Accepts a map entry only when its key is not null; a non-entry fails the cast.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements Condition {

    @Override
    public final boolean apply(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
