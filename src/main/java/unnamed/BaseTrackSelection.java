/*
 * Keeps a non-empty subset of a track group's formats, sorted with FormatComparator, plus each
 * sorted format's position in the group's own formats array. The constructor copies the chosen
 * formats, sorts them, and then finds each one again in the group by reference to build
 * originalIndices. The getters, indexOf, hashCode and equals all read these two arrays, so
 * position i in formats always pairs with position i in originalIndices.
 */
package unnamed;

import java.util.Arrays;

public abstract class BaseTrackSelection implements TrackSelection {
    /**
     * Zero means the hash has not been computed yet, so a hash that works out to zero is
     * recomputed on every call.
     */
    public int cachedHashCode;
    public final TrackGroup trackGroup;
    public final int length;
    public final androidx.media3.common.a[] formats;
    public final int[] originalIndices;

    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks) {
        // An empty tracks array fails this check, which guarantees that every selection holds at
        // least one format.
        Checks2.checkArgument(tracks.length > 0);
        // Forces a NullPointerException here for a null group, before any field is assigned.
        trackGroup.getClass();
        androidx.media3.common.a[] groupFormats = trackGroup.formats;
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new androidx.media3.common.a[this.length];
        for (int i = 0; i < tracks.length; i++) {
            // Each tracks entry must be a valid index into the group's formats. Duplicates are
            // kept, so {2, 2} yields two references to the same format.
            this.formats[i] = groupFormats[tracks[i]];
        }
        // Sorting discards the caller's order of tracks, so the group indices have to be recovered
        // by the search that follows.
        Arrays.sort(this.formats, new FormatComparator());
        this.originalIndices = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            androidx.media3.common.a format = this.formats[i];
            // Locate the format by identity within the group's formats.
            int index = -1;
            // Matches by reference, not equals. If the same format object appears twice in the
            // group, the first slot wins. For tracks {2, 2}, both entries of originalIndices
            // become 2.
            for (int j = 0; j < groupFormats.length; j++) {
                if (format == groupFormats[j]) {
                    index = j;
                    break;
                }
            }
            this.originalIndices[i] = index;
        }
        long[] times = new long[this.length];
    }

    @Override
    public final androidx.media3.common.a getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final int getOriginalIndex(int i) {
        // Returns the group index of the format at sorted position i.
        return this.originalIndices[i];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            // Combines the sorted group indices with the group's identity hash scaled by 31, and
            // stores the result for later calls.
            this.cachedHashCode = Arrays.hashCode(this.originalIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final int indexOf(int i) {
        // Linear scan that maps a group index back to its sorted position. It returns -1 when the
        // group track is not part of this selection.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.originalIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return this.originalIndices.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so two different subclasses never compare equal
        // even when they hold the same tracks.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // Compares sorted indices, so selections built from tracks {1, 0} and {0, 1} in the same
        // group are equal.
        if (!this.trackGroup.equals(other.trackGroup) || !Arrays.equals(this.originalIndices, other.originalIndices)) {
            return false;
        }
        return true;
    }
}
