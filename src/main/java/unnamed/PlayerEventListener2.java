/*
 * Copies ExoPlayer callbacks into the observable fields of a SliderState (loading, buffering,
 * duration, end of playback and errors) and fires the state's optional listeners. The constructor
 * parameter named player fills viewModel, and the one named viewModel fills mediaPlayer.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerEventListener2 implements Player.PlayerListener {

    public final SliderState viewModel;
    public final ExoPlayer mediaPlayer;

    public PlayerEventListener2(SliderState player, ExoPlayer viewModel) {
        this.viewModel = player;
        this.mediaPlayer = viewModel;
    }

    @Override
    public final void onIsLoadingChanged(final boolean isLoading) {
        this.viewModel.loading.setValue(isLoading);
        if (isLoading) {

            // dataLoaded is set true when loading begins and cleared by the end state; the
            // optional onLoadStartedListener receives the current slide.
            this.viewModel.dataLoaded.setValue(Boolean.TRUE);
            Function1 listener = this.viewModel.onLoadStartedListener;
            if (listener != null) {
                listener.invoke(this.viewModel.slide);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(final int mediaState) {
        // States 1 and 2 both count as buffering; any other state clears the flag.
        this.viewModel.buffering.setValue(mediaState == 2 || mediaState == 1);
        long duration = this.mediaPlayer.getDuration();
        // A negative duration is stored as 0; for example, -5 becomes 0, while 12000 is stored as
        // is.
        this.viewModel.duration.setLongValue(duration < (long)0 ? (long)0 : duration);
        if (mediaState == 4) {
            this.viewModel.ended.setValue(Boolean.TRUE);
            this.viewModel.dataLoaded.setValue(Boolean.FALSE);
            this.viewModel.setPositionMillis(0L);
            this.viewModel.setProgressMillis(0L);
        }

    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
        error.getClass();
        this.viewModel.inError.setValue(Boolean.TRUE);
        this.viewModel.buffering.setValue(Boolean.FALSE);
        Function0<Unit> errorCallback = this.viewModel.error;
        if (errorCallback != null) {
            errorCallback.invoke();
        }

    }

}
