/*
 * Immutable key pairing a non-empty name with two formats and a group and track index, with value
 * equality over all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaTrackKey {
    public final String name;
    public final androidx.media3.common.a primaryFormat;
    public final androidx.media3.common.a secondaryFormat;
    public final int groupIndex;
    public final int trackIndex;

    public MediaTrackKey(String name, androidx.media3.common.a primaryFormat, androidx.media3.common.a secondaryFormat, int groupIndex, int trackIndex) {
        // At least one index must be zero, so group 2 with track 0 passes but group 2 with track 1
        // fails.
        Checks2.checkArgument(groupIndex == 0 || trackIndex == 0);
        if (TextUtils.isEmpty(name)) {
            MultiTypeHelper.throwIllegalState();
            throw null;
        }
        this.name = name;
        // getClass here rejects a null format with NullPointerException before it is stored.
        primaryFormat.getClass();
        this.primaryFormat = primaryFormat;
        secondaryFormat.getClass();
        this.secondaryFormat = secondaryFormat;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MediaTrackKey.class != o.getClass()) {
            return false;
        }
        MediaTrackKey mediaTrackKey = (MediaTrackKey) o;
        return this.groupIndex == mediaTrackKey.groupIndex && this.trackIndex == mediaTrackKey.trackIndex && this.name.equals(mediaTrackKey.name) && this.primaryFormat.equals(mediaTrackKey.primaryFormat) && this.secondaryFormat.equals(mediaTrackKey.secondaryFormat);
    }

    @Override
    public final int hashCode() {
        // Mixes the indices first, e.g. group 0 and track 2 give (527*31+2)*31 = 506509, then
        // folds in the name and both formats with factor 31.
        return ((this.primaryFormat.hashCode() + HashCombiner.combine((((this.groupIndex + 527) * 31) + this.trackIndex) * 31, 31, this.name)) * 31) + this.secondaryFormat.hashCode();
    }
}
