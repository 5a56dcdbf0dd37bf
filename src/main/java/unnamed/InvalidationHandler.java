/*
 * Contract for clearing, invalidating a composition scope for an instance, and recording a
 * modified value.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public interface InvalidationHandler {
    void clear();

    InvalidationResult invalidate(androidx.compose.runtime.m scope, Object instance);

    void recordModification(Object value);
}
