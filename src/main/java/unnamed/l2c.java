/*
 * Holds its m2c weakly; a() calls l() on it only while it has not been garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class l2c extends hub {
    public final WeakReference a;

    public l2c(m2c target) {
        a = new WeakReference<>(target);
    }

    @Override
    public final void a() {
        m2c target = (m2c) a.get();
        if (target == null) {
            return;
        }

        target.l();
    }
}
