/*
 * Records in a shared AtomicBoolean whether the IME insets type is among the types a
 * WindowInsetsController reports as controllable.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    /**
     * Supplied by the caller and shared with it; this listener only writes it.
     */
    public final AtomicBoolean imeAnimating;

    public InsetsVisibilityListener(AtomicBoolean imeAnimating) {
        this.imeAnimating = imeAnimating;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Masks typeMask with the IME type bit; the result is nonzero only when that bit is set.
        var isShowingImeAnimation = (typeMask & WindowInsets.Type.ime()) != 0;
        imeAnimating.set(isShowingImeAnimation);
    }
}
