/*
 * Implements Z8 by returning the result of the static re.b() call and keeps no state of its own.
 */
package unnamed;

import io.appmetrica.analytics.impl.Z8;

public final class BooleanFlagProvider implements Z8 {
    @Override // io.appmetrica.analytics.impl.Z8
    public final boolean b() {
        return io.appmetrica.analytics.impl.re.b();
    }
}
