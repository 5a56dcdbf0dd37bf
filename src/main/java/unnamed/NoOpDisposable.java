package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposable with nothing to release. Calling dispose any number of times has no effect.
 */
public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
