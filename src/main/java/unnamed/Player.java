/*
 * Declares a media player contract covering playback control, seeking, video surfaces, timeline
 * and metadata queries, and listener registration. Three nested value classes carry data:
 * AvailableCommands and CommandSet each wrap an ImmutableIntSet of int codes and compare by that
 * set, and PositionInfo bundles one position with its media item, period and ad indices.
 * PlayerListener gives every callback an empty default, so a listener overrides only the events it
 * handles and is attached with addListener and detached with removeListener.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Arrays;
import java.util.List;

public interface Player {

    /**
     * Immutable set of command codes; two instances are equal exactly when their sets are, and
     * hashCode follows the same set.
     */
    final class AvailableCommands {

        /**
         * Collects command codes into an ImmutableIntSet.Builder.
         */
        public static final class AvailableCommandsBuilder {
            public final ImmutableIntSet.Builder builder;

            public AvailableCommandsBuilder() {
                builder = new ImmutableIntSet.Builder();
            }

            /**
             * Adds the command only when possibleToAdd is true, so each availability test can be
             * passed inline; false leaves the builder unchanged.
             */
            public final void addCommand(int command, boolean possibleToAdd) {
                if (possibleToAdd) {
                    builder.add(command);
                }
            }
        }

        static {
            new SparseBooleanArray();
            StateChecks.verify(!false);
            BinarySearch.keyOf(0);
        }

        public final ImmutableIntSet flags;

        public AvailableCommands(ImmutableIntSet bitFlags) {
            this.flags = bitFlags;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null.
            if (!(obj instanceof AvailableCommands)) {
                return false;
            }
            AvailableCommands availableCommands = (AvailableCommands) obj;
            return this.flags.equals(availableCommands.flags);
        }

        @Override
        public final int hashCode() {
            return this.flags.hashCode();
        }
    }

    void addListener(PlayerListener playerListener);

    void clearVideoSurface();

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoTextureView(TextureView textureView);

    long getBufferedPosition();

    Looper getApplicationLooper();

    long getContentBufferedPosition();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    Timeline getCurrentTimeline();

    int getBufferedPercentage();

    ProductList getAudioAttributes();

    long getCurrentPosition();

    TrackGroupArray2 getDeviceInfo();

    void setPlaylistMetadata(PlaylistMetadata metadata);

    androidx.media3.common.b getMediaMetadata();

    PlaylistMetadata getPlaylistMetadata();

    TrackInfo getTrackInfo();

    void setPlaybackSpeed(float f);

    boolean isCommandAvailable(int i);

    void pause();

    void play();

    int getMediaItemCount();

    void setRepeatMode(int i);

    boolean getPlayWhenReady();

    void removeListener(PlayerListener playerListener);

    void prepare();

    /**
     * Like AvailableCommands, it wraps an ImmutableIntSet and compares by it, but it also answers
     * membership queries.
     */
    final class CommandSet {
        public final ImmutableIntSet flags;

        public CommandSet(ImmutableIntSet bitFlags) {
            this.flags = bitFlags;
        }

        /**
         * Returns true at the first code present in the set, and false when none are present or no
         * codes are passed. Example: with set {7}, containsAny(3, 7) misses 3, then finds 7 and
         * returns true.
         */
        public final boolean containsAny(int... commands) {
            for (int command : commands) {
                if (this.flags.values.get(command)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommandSet)) {
                return false;
            }
            CommandSet commandSet = (CommandSet) obj;
            return this.flags.equals(commandSet.flags);
        }

        @Override
        public final int hashCode() {
            return this.flags.hashCode();
        }
    }

    /**
     * Immutable snapshot of one playback position; equals and hashCode both use all nine fields.
     */
    final class PositionInfo {

        static {
            MessageHelpers.checkNonNegativeInts(0, 1, 2, 3, 4);
            BinarySearch.keyOf(5);
            BinarySearch.keyOf(6);
        }

        public final long contentPositionMs;
        public final Object periodUid;
        public final int adGroupIndex;
        public final int adIndex;
        public final int mediaItemIndex;
        public final MediaItem mediaItem;
        public final Object tag;
        public final int periodIndex;
        public final long positionMs;

        public PositionInfo(Object periodUid, int mediaItemIndex, MediaItem mediaItem, Object tag, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
            this.periodUid = periodUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.tag = tag;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndex = adIndex;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = false;
            if (this == obj) {
                z = true;
            } else if (obj != null) {
                Class<?> aClass = obj.getClass();
                // Requires the exact class, so a subclass instance never equals a PositionInfo; a
                // null argument ends in false.
                if (PositionInfo.class != aClass) {
                    return false;
                } else {
                    PositionInfo positionInfo = (PositionInfo) obj;
                    // The six primitive fields are compared first, then the three reference fields
                    // through equalsNullable.
                    if (this.mediaItemIndex == positionInfo.mediaItemIndex && this.periodIndex == positionInfo.periodIndex && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndex == positionInfo.adIndex && ComposeUtils.equalsNullable(this.mediaItem, positionInfo.mediaItem) && ComposeUtils.equalsNullable(this.periodUid, positionInfo.periodUid) && ComposeUtils.equalsNullable(this.tag, positionInfo.tag)) {
                        z = true;
                    }
                }
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Primitive fields are boxed into the array so Arrays.hashCode combines all nine in a
            // fixed order, the same fields that equals compares.
            Object[] objArr = new Object[9];
            objArr[0] = this.periodUid;
            objArr[1] = this.mediaItemIndex;
            objArr[2] = this.mediaItem;
            objArr[3] = this.tag;
            objArr[4] = this.periodIndex;
            objArr[5] = this.positionMs;
            objArr[6] = this.contentPositionMs;
            objArr[7] = this.adGroupIndex;
            objArr[8] = this.adIndex;
            return Arrays.hashCode(objArr);
        }
    }

    long getMaxSeekToPreviousPosition();

    long getTotalBufferedDuration();

    long getTotalDuration();

    long getDuration();

    boolean hasNextMediaItem();

    boolean isPlaying();

    boolean getShuffleModeEnabled();

    void seekTo(long j);

    int getPlaybackState();

    void seekToNext();

    int getPlaybackSuppressionReason();

    ExoPlaybackException getPlayerError();

    PlaybackSettings getPlaybackParameters();

    void seekToPrevious();

    void seekToMediaItem(int i, long j);

    int getRepeatMode();

    void setPlayWhenReady(boolean z);

    void setShuffleModeEnabled(boolean z);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void stop();

    void release();

    void setPlaybackParameters(PlaybackSettings parameters);

    /**
     * Every method has an empty default body, so an implementation overrides only what it handles.
     */
    interface PlayerListener {

        default void onPlayerError(PlaybackException error) {
        }

        @Deprecated
        default void onPlayerStateChangedLegacy(int i, boolean z) {
        }

        default void onSkipSilenceEnabledChanged(boolean z) {
        }

        default void onVolumeChanged(float f) {
        }

        default void onSeekBackIncrementChanged(int i) {
        }

        default void onShuffleModeEnabledChanged(boolean z) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int i) {
        }

        default void onPlaybackSuppressionReasonChanged(int i) {
        }

        /**
         * The CommandSet can be tested for several codes in one containsAny call.
         */
        default void onEvents(CommandSet commandSet) {
        }
        
        default void onTimelineChanged(Timeline timeline) {
        }
        
        /**
         * Receives two PositionInfo values along with an int code.
         */
        default void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
        }
        
        default void onPlaylistMetadataChanged(PlaylistMetadata metadata) {
        }
        
        default void onPlaybackStateChanged(int i) {
        }
        
        default void onIsPlayingChanged(boolean z) {
        }
        
        default void onPlayWhenReadyChanged(int i, boolean z) {
        }
        
        default void onPlayerErrorChanged(PlaybackException error) {
        }
        
        default void onVideoSizeChanged(int i, int i2) {
        }
        
        default void onIsLoadingChanged(boolean z) {
        }
        
        default void onDeviceInfoChanged(TrackGroupArray2 trackGroupArray2) {
        }
        
        default void onMediaMetadataChanged(androidx.media3.common.b mediaMetadata) {
        }
        
        default void onProductListChanged(ProductList productList) {
        }

        default void onPlaybackParametersChanged(PlaybackSettings parameters) {
        }
        
        default void onAvailableCommandsChanged(AvailableCommands availableCommands) {
        }

        @Deprecated
        default void onCues(List<Cue> list) {
        }
        
        default void onRepeatModeChanged(int i) {
        }
    }
}
