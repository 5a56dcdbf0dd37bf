/*
 * Disposable bound to one lazy-layout state object: disposing nulls that object's field d, and
 * repeated calls just set it to null again.
 */
package unnamed;

public final class LazyItemDisposable implements Disposable3 {

    public final androidx.compose.foundation.lazy.layout.e.a state;

    public LazyItemDisposable(androidx.compose.foundation.lazy.layout.e.a state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        state.d = null;
    }
}
