/*
 * Holds a label, a list of StreamInfo, a timeline and a TimeRange, with a Builder of matching
 * mutable fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {
    public static final int DEFAULT_FLAGS;
    public final String label;
    public final List<StreamInfo> streams;
    public final ViewModelHolder timeline;
    public final TimeRange trackGroups;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static final class Builder {
        public String label;
        public ArrayList streams;
        public ViewModelHolder timeline;
        public TimeRange trackGroups;
    }

    /**
     * Parameter order is trackGroups, streams, timeline, label, unlike the field order; the list
     * is stored as given.
     */
    public Snapshot(TimeRange timeRange, List<StreamInfo> list, ViewModelHolder viewModelHolder, String str) {
        this.trackGroups = timeRange;
        this.streams = list;
        this.timeline = viewModelHolder;
        this.label = str;
    }
}
