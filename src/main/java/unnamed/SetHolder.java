/*
 * Exposes one process-wide mutable HashSet through a static field.
 */
package unnamed;

import java.util.HashSet;

public final class SetHolder {
    public static final HashSet registry = new HashSet<>();
}
