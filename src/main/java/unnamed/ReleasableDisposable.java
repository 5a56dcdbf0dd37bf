/*
 * Disposable that releases one target, treated according to kind. Kind 0 treats the target as an
 * ExoPlayer; any other value treats it as a Compose Transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.media3.exoplayer.ExoPlayer;

public final class ReleasableDisposable implements Disposable3 {

    public final Object target;
    public final int kind;

    public ReleasableDisposable(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // The target must match its kind; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ExoPlayer) this.target).a();
                break;
            default:
                Transition transition = (Transition) this.target;
                transition.h();
                transition.a_4.getClass();
                break;
        }
    }
}
