/*
 * Player event contract plus two value types carried by its callbacks. Every callback has an empty
 * default body, so listeners override only the events they handle. PositionInfo is an immutable
 * position snapshot compared by value, and SelectedTracks pairs a selection of ints with the
 * PositionInfo stored for each selected key.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.PlaybackException;

import java.util.Arrays;
import java.util.Objects;

public interface PlayerListener {
    default void onTracksChanged(TracksInfo tracksInfo) {
    }

    default void onPlayerError(PlaybackException playbackException) {
    }

    default void onAudioAttributesChanged(AudioAttributesInfo audioAttributesInfo) {
    }

    default void onMetadataChanged(MetadataInfo metadataInfo) {
    }

    default void onPositionUpdate(PositionInfo positionInfo, int index, long timeMs) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onTimelineChanged(PositionInfo positionInfo, MetadataInfo metadataInfo) {
    }

    default void onEvents(PlayerHandle player, SelectedTracks selectedTracks) {
    }

    /**
     * Constructor order is not field declaration order; match arguments to the constructor's
     * parameter names.
     */
    public static final class PositionInfo {
        public final long adIndexInAdGroup;
        public final int adGroupIndex;
        public final MediaSourceInfo.PeriodId adPeriodUid;
        public final long bufferedPositionMs;
        public final long contentPositionMs;
        public final TimelineData periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final MediaSourceInfo.PeriodId windowUid;
        public final TimelineData windowIndex;

        public PositionInfo(long positionMs, TimelineData periodUid, int periodIndex, MediaSourceInfo.PeriodId windowUid, long contentPositionMs, TimelineData windowIndex, int adGroupIndex, MediaSourceInfo.PeriodId adPeriodUid, long adIndexInAdGroup, long bufferedPositionMs) {
            this.positionMs = positionMs;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.windowUid = windowUid;
            this.contentPositionMs = contentPositionMs;
            this.windowIndex = windowIndex;
            this.adGroupIndex = adGroupIndex;
            this.adPeriodUid = adPeriodUid;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.bufferedPositionMs = bufferedPositionMs;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // getClass comparison means only exact PositionInfo instances can be equal.
            if (obj == null || PositionInfo.class != obj.getClass()) {
                return false;
            }
            PositionInfo positionInfo = (PositionInfo) obj;
            // All ten fields take part: primitives compared with ==, the four object fields
            // through ObjectUtils.areEqual.
            return this.positionMs == positionInfo.positionMs && this.periodIndex == positionInfo.periodIndex && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndexInAdGroup == positionInfo.adIndexInAdGroup && this.bufferedPositionMs == positionInfo.bufferedPositionMs && ObjectUtils.areEqual(this.periodUid, positionInfo.periodUid) && ObjectUtils.areEqual(this.windowUid, positionInfo.windowUid) && ObjectUtils.areEqual(this.windowIndex, positionInfo.windowIndex) && ObjectUtils.areEqual(this.adPeriodUid, positionInfo.adPeriodUid);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, so equal snapshots hash alike; add
            // any new field to both.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.positionMs), this.periodUid, Integer.valueOf(this.periodIndex), this.windowUid, Long.valueOf(this.contentPositionMs), this.windowIndex, Integer.valueOf(this.adGroupIndex), this.adPeriodUid, Long.valueOf(this.adIndexInAdGroup), Long.valueOf(this.bufferedPositionMs)});
        }
    }

    public static final class SelectedTracks {
        public final ImmutableIntSet selection;
        /**
         * Holds only the entries for keys in the selection, not the whole array passed in.
         */
        public final SparseArray<PositionInfo> trackStates;

        public SelectedTracks(ImmutableIntSet immutableIntSet, SparseArray<PositionInfo> sparseArray) {
            this.selection = immutableIntSet;
            // Capacity matches the selection size, one slot per selected key.
            SparseArray<PositionInfo> filtered = new SparseArray<>(immutableIntSet.flags.size());
            for (int i = 0; i < immutableIntSet.flags.size(); i++) {
                int keyAt = immutableIntSet.keyAt(i);
                // Every selected key must be present in the source array or requireNonNull throws
                // NullPointerException. Example: selection {1, 3} with source {1: a, 2: b, 3: c}
                // keeps {1: a, 3: c}; with source {1: a} it throws at key 3.
                filtered.append(keyAt, Objects.requireNonNull(sparseArray.get(keyAt)));
            }
            this.trackStates = filtered;
        }

        /**
         * Answers from the selection's flags alone, not from trackStates.
         */
        public final boolean contains(int flag) {
            return this.selection.flags.get(flag);
        }
    }
}
