/*
 * When run, it scrolls a list to a stored position. Id 0 calls smoothScrollToPosition on field j
 * of a MaterialCalendar, and any other id calls scrollToPosition on a PositionScroller.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class ScrollToPositionRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final int position;

    /**
     * The argument order is position first, then id, then target.
     */
    public ScrollToPositionRunnable(int i, int i2, Object obj) {
        this.id = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.id;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MaterialCalendar) obj).j.smoothScrollToPosition(i2);
                return;
            default:
                ((PositionScroller) obj).scrollToPosition(i2);
                return;
        }
    }
}
