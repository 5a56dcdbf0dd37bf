/*
 * Result callback that sets a loaded LottieComposition on the animation view of the given button.
 */
package unnamed;

import app.metro.ds.metropolia.MetropoliaButton;

public final class ButtonResultCallback
implements ResultCallback {
    public final MetropoliaButton button;

    public ButtonResultCallback(MetropoliaButton metropoliaButton) {
        this.button = metropoliaButton;
    }

    @Override
    public final void onResult(Object object) {
        // A result of any other type fails this cast with a ClassCastException.
        LottieComposition composition = (LottieComposition) object;
        button.animation.setComposition(composition);
    }
}
