/*
 * Receives an untyped result and installs it as the animation composition of the wrapped button's
 * animation view.
 */
package unnamed;

import app.metro.ds.button.MetroButton;

public final class ButtonResultCallback2 implements ResultCallback {

    public final MetroButton button;

    public ButtonResultCallback2(MetroButton metroButton) {
        this.button = metroButton;
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not an AnimationComposition throws ClassCastException here.
        AnimationComposition composition = (AnimationComposition) obj;
        button.animationView.setComposition(composition);
    }
}
