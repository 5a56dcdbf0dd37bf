/*
 * Disposable-effect body that ties an ExoPlayer to a lifecycle owner. Invoking it builds an
 * observer that carries the player, the play flag and the progress holder, passes the observer to
 * the owner's lifecycle, and returns a disposable holding both the owner and the observer.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

public final class PlayerLifecycleEffect implements Function1 {
    public final ActionRunner2 lifecycleOwner;
    public final boolean playWhenReady;
    public final ExoPlayer player;
    public final LongValueProperty progressHolder;

    public PlayerLifecycleEffect(ActionRunner2 lifecycleOwner, boolean playWhenReady, ExoPlayer player, LongValueProperty progressHolder) {
        this.lifecycleOwner = lifecycleOwner;
        this.playWhenReady = playWhenReady;
        this.player = player;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        PlayerLifecycleObserver observer = new PlayerLifecycleObserver(this.player, this.playWhenReady, this.progressHolder);
        this.lifecycleOwner.getLifecycle().a(observer);
        // The player state is applied at once rather than waiting for a lifecycle event: it plays
        // when playWhenReady is true and pauses otherwise.
        if (this.playWhenReady) {
            this.player.play();
        } else {
            this.player.pause();
        }
        return new PlayerLifecycleDisposable(this.lifecycleOwner, observer);
    }
}
