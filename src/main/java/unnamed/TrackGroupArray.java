/*
 * Holds a copied ImmutableList of TrackGroups with its length, access by index and equality by
 * content. Identical groups are logged through Checks2.logError but kept, so construction still
 * succeeds. The hash code is computed from the group list on first use and cached.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    /**
     * Shared instance with no groups.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);

    public final int length;
    public final ImmutableList<TrackGroup> groups;
    public int hashCodeCache;

    static {
        BinarySearch.toRadixString(0);
    }

    public TrackGroupArray(TrackGroup... trackGroups) {
        ImmutableList<TrackGroup> assumeImmutable;
        // copyOf copies the varargs array, so later changes to the caller's array do not reach
        // groups. A null element makes copyOf throw NullPointerException.
        assumeImmutable = ImmutableList.copyOf(trackGroups);
        this.groups = assumeImmutable;
        this.length = trackGroups.length;
        // Each pair is compared once, with O(n²) equals calls. A duplicate only logs, and the
        // group stays in the list.
        for (int index = 0; index < this.groups.size(); index++) {
            for (int other = index + 1; other < this.groups.size(); other++) {
                if (this.groups.get(index).equals(this.groups.get(other))) {
                    Checks2.logError("TrackGroupArray",
                            "",
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));

                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int index) {
        return this.groups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupArray.class == obj.getClass()) {
            TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
            // length is set from the same array as groups, so the group lists decide equality.
            if (this.length == trackGroupArray.length && this.groups.equals(trackGroupArray.groups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed. A list whose hash is itself 0 is recomputed on each call,
        // which gives the same value every time.
        if (this.hashCodeCache == 0)
            this.hashCodeCache = this.groups.hashCode();
        return this.hashCodeCache;
    }

}
