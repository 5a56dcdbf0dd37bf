/*
 * Wraps another MediaTimeline, fixed at construction, and forwards every query to it unchanged.
 * The count and window-navigation methods are final, so subclasses keep the wrapped timeline's
 * window and period structure. They can override getWindow, getPeriod, getIndexOfPeriod and
 * getUidOfPeriod to change what is reported for individual windows and periods.
 */
package unnamed;

public abstract class DelegatingTimeline extends MediaTimeline {
    public final MediaTimeline timeline;

    public DelegatingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override
    public MediaTimeline.Window getWindow(int i, MediaTimeline.Window window, long j) {
        return this.timeline.getWindow(i, window, j);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public MediaTimeline.Period getPeriod(int i, MediaTimeline.Period period, boolean z) {
        return this.timeline.getPeriod(i, period, z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }
}
