/*
 * Immutable snapshot of a media player's state: timeline, current and loading periods, requested
 * and current position, playback status, error, tracks, metadata and speed. Each change goes
 * through one copyWith method, which builds a new instance taking every field from this one except
 * those it replaces; some copies also stamp the elapsed-realtime clock. The four buffered and
 * position fields are volatile and non-final, so they can change after construction and be read
 * across threads. While playing, getCurrentPositionUs extrapolates the position from them.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackState {

    public final y0b timeline;
    public final CallbackHolder3.PeriodId periodId;
    /**
     * Kept apart from positionUs. createInitial sets it to Long.MIN_VALUE + 1, and
     * copyWithNewPosition sets it from requestedContentPositionUs.
     */
    public final long requestedPositionUs;
    public final long discontinuityPositionUs;
    /**
     * In isPlaying, only value 3 counts as playing; createInitial starts at 1.
     */
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final c3b trackGroups;
    public final PaintState trackSelectorResult;
    public final List<Metadata> staticMetadata;
    public final CallbackHolder3.PeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final PlaybackSpeedConfig playbackParameters;
    /**
     * These four fields are the only non-final ones, so they may change after construction.
     * positionUs and positionUpdateTimeMs are read as a pair in getCurrentPositionUs and must be
     * kept consistent with each other.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public final boolean isSleeping;
    /**
     * Shared placeholder period id that wraps a fresh Object; it is used for both period fields of
     * the initial state.
     */
    public static final CallbackHolder3.PeriodId placeholderPeriodId =
            new CallbackHolder3.PeriodId(new Object());

    /**
     * Starting state: the given track selector result, empty track groups and metadata, requested
     * position Long.MIN_VALUE + 1, and state 1. Loading is false, playWhenReady is false with
     * change reason 1, there is no suppression, speed is the default, and every buffered, position
     * and timestamp field is 0.
     */
    public static PlaybackState createInitial(PaintState trackSelectorResult) {
        y0b timeline = y0b.a_4;
        c3b emptyTrackGroups = c3b.d;
        ImmutableList<Metadata> emptyStaticMetadata = ImmutableList.of();
        PlaybackSpeedConfig defaultPlaybackParameters = PlaybackSpeedConfig.DEFAULT;
        return new PlaybackState(
                timeline,
                placeholderPeriodId,
                -9223372036854775807L,
                0L,
                1,
                null,
                false,
                emptyTrackGroups,
                trackSelectorResult,
                emptyStaticMetadata,
                placeholderPeriodId,
                false,
                1,
                0,
                defaultPlaybackParameters,
                0L,
                0L,
                0L,
                0L,
                false // isSleeping
        );
    }

    /**
     * Freezes the current extrapolated position into positionUs and stamps the update time with
     * now, so later extrapolation starts from this point. The position is computed before the
     * clock is read for the stamp.
     */
    public final PlaybackState copyWithNewPositionUpdateTime() {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                this.isSleeping
        );
    }

    /**
     * Changes only the loading period. Position and its timestamp are kept, so extrapolation is
     * unaffected.
     */
    public final PlaybackState copyWithLoadingMediaPeriodId(CallbackHolder3.PeriodId loadingMediaPeriodId) {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * Replaces the period, requested and discontinuity positions, total buffered duration, tracks
     * and metadata, and stamps the update time with now. bufferedPositionUs and
     * loadingMediaPeriodId are kept from this instance.
     */
    public final PlaybackState copyWithNewPosition(
            CallbackHolder3.PeriodId newPeriodId,
            long positionUs,
            long requestedContentPositionUs,
            long discontinuityStartPositionUs,
            long totalBufferedDurationUs,
            c3b trackGroups,
            PaintState trackSelectorResult,
            List<Metadata> staticMetadata) {
        return new PlaybackState(
                this.timeline,
                newPeriodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                SystemClock.elapsedRealtime(),
                this.isSleeping
        );
    }

    /**
     * The boolean comes last here, unlike in the constructor. Position and timestamp are copied
     * unchanged, and isPlaying depends on playWhenReady and the suppression reason. This copy can
     * therefore switch getCurrentPositionUs between returning positionUs and extrapolating from
     * the old positionUpdateTimeMs.
     */
    public final PlaybackState copyWithPlayWhenReady(int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * Only the error changes; the playbackState value is copied as it is.
     */
    public final PlaybackState copyWithPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * The new speed also changes the rate getCurrentPositionUs applies to time since the last
     * update.
     */
    public final PlaybackState copyWithPlaybackParameters(PlaybackSpeedConfig playbackParameters) {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * Can change the result of isPlaying, which requires state 3, and with it whether the position
     * is extrapolated.
     */
    public final PlaybackState copyWithPlaybackState(int playbackState) {
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * Only the timeline is replaced; both period ids are kept unchanged.
     */
    public final PlaybackState copyWithTimeline(y0b timeline) {
        return new PlaybackState(
                timeline,
                this.periodId,
                this.requestedPositionUs,
                this.discontinuityPositionUs,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingMediaPeriodId,
                this.playWhenReady,
                this.playWhenReadyChangeReason,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.positionUpdateTimeMs,
                this.isSleeping
        );
    }

    /**
     * When not playing, the stored positionUs is returned. Otherwise positionUs goes through
     * usToMs, the elapsed milliseconds times speed are added (truncated to long), and the sum goes
     * through msToUs. For example, 200 ms elapsed at speed 1.5 adds 300 before conversion.
     */
    public final long getCurrentPositionUs() {
        if (!this.isPlaying()) {
            return this.positionUs;
        }
        long updateTime, currentPositionUs;
        // Re-read until both volatile values belong to the same update.
        do {
            updateTime = this.positionUpdateTimeMs;
            currentPositionUs = this.positionUs;
        } while (updateTime != this.positionUpdateTimeMs);
        // Uses the same elapsed-realtime clock that the copies use to stamp positionUpdateTimeMs.
        long elapsedSinceUpdate = SystemClock.elapsedRealtime() - updateTime;
        return BinarySearch.msToUs(
                BinarySearch.usToMs(currentPositionUs) + (long) ((float) elapsedSinceUpdate * this.playbackParameters.speed));
    }

    /**
     * All three conditions are required. For example, state 3 with suppression reason 1 is not
     * playing, so the position is not extrapolated.
     */
    public final boolean isPlaying() {
        return this.playbackState == 3
                && this.playWhenReady
                && this.playbackSuppressionReason == 0;
    }

    /**
     * Stores every argument as given, with no checks; the metadata list is kept by reference.
     */
    public PlaybackState(
            y0b timeline,
            CallbackHolder3.PeriodId periodId,
            long requestedPositionUs,
            long discontinuityPositionUs,
            int playbackState,
            ExoPlaybackException playbackError,
            boolean isLoading,
            c3b trackGroups,
            PaintState trackSelectorResult,
            List<Metadata> staticMetadata,
            CallbackHolder3.PeriodId loadingMediaPeriodId,
            boolean playWhenReady,
            int playWhenReadyChangeReason,
            int playbackSuppressionReason,
            PlaybackSpeedConfig playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long positionUs,
            long positionUpdateTimeMs,
            boolean isSleeping
    ) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.isSleeping = isSleeping;
    }
}
