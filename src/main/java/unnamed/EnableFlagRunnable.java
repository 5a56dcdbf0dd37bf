/*
 * Sets the static ViewClicks.CLICKS_ENABLED flag to true whenever it runs.
 */
package unnamed;

import kotlin.Unit;

public final class EnableFlagRunnable implements Runnable {
    @Override
    public final void run() {
        ViewClicks.CLICKS_ENABLED = true;
        Unit unit = Unit.INSTANCE;
    }
}
