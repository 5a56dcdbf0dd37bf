/*
 * Immutable list of track groups. Each group pairs a MediaTrackGroup with per-track int values and
 * per-track support flags, all copied at construction. A Group checks that both arrays match the
 * group's length, and marks itself adaptive only when asked and when it has more than one track.
 * containsIndex asks whether any group of a given type has at least one supported track. Equality
 * and hashing compare contents, and EMPTY is the shared instance with no groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TrackGroupArray2 {
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2(ImmutableList.of());
    public final ImmutableList<Group> groups;

    public static final class Group {
        public final MediaTrackGroup mediaTrackGroup;
        public final int length;
        public final int[] tracks;
        public final boolean[] trackSupported;
        public final boolean adaptive;

        public Group(MediaTrackGroup mediaTrackGroup, boolean z, int[] iArr, boolean[] zArr) {
            this.mediaTrackGroup = mediaTrackGroup;
            int i = mediaTrackGroup.length;
            this.length = i;
            // Both arrays need exactly one entry per track; a length mismatch fails the argument
            // check.
            Checks2.checkArgument(i == iArr.length && i == zArr.length);
            // A one-track group is never adaptive: with length 1 the result is false even when z
            // is true.
            this.adaptive = z && i > 1;
            // Cloning means later changes to the caller's arrays do not alter the group.
            this.tracks = (int[]) iArr.clone();
            this.trackSupported = (boolean[]) zArr.clone();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Group group = (Group) obj;
            return this.adaptive == group.adaptive && this.mediaTrackGroup.equals(group.mediaTrackGroup) && Arrays.equals(this.tracks, group.tracks) && Arrays.equals(this.trackSupported, group.trackSupported);
        }

        @Override
        public final int hashCode() {
            // Folds adaptive, mediaTrackGroup, tracks and trackSupported together with factor 31,
            // the same four fields equals compares.
            return Arrays.hashCode(this.trackSupported) + ((Arrays.hashCode(this.tracks) + (((this.mediaTrackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31)) * 31);
        }

        static {
            BinarySearch.keyFor(0);
            BinarySearch.keyFor(1);
            BinarySearch.keyFor(3);
            BinarySearch.keyFor(4);
        }
    }

    public TrackGroupArray2(List<Group> list) {
        // copyOf takes a snapshot, so later changes to the passed list do not reach this object.
        this.groups = ImmutableList.copyOf(list);
    }

    /**
     * For i = 2 with a type-2 group whose flags are {false, true}, the scan reaches index 1, sees
     * type 2 and returns true. A type-2 group whose flags are all false is passed over.
     */
    public final boolean containsIndex(int i) {
        int i2 = 0;
        while (true) {
            ImmutableList<Group> immutableList = this.groups;
            if (i2 >= immutableList.size()) {
                return false;
            }
            Group group = immutableList.get(i2);
            boolean[] zArr = group.trackSupported;
            // Only the first supported track decides for the group
            for (int i3 = 0; i3 < zArr.length; i3++) {
                if (zArr[i3]) {
                    if (group.mediaTrackGroup.type == i) {
                        return true;
                    }
                    break;
                }
            }
            i2++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and equal group lists.
        return obj != null && TrackGroupArray2.class == obj.getClass() && this.groups.equals(((TrackGroupArray2) obj).groups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    static {
        BinarySearch.keyFor(0);
    }
}
