/*
 * Receives a loaded LottieComposition and sets it as the held MetroButton's loading animation.
 */
package unnamed;

import app.metro.ds.button.MetroButton;

public final class ButtonResultListener implements LottieResultListener {

    public final MetroButton button;

    public ButtonResultListener(MetroButton button) {
        this.button = button;
    }

    @Override
    public final void onResult(Object result) {
        LottieComposition it = (LottieComposition) result;
        this.button.loadingAnimation.setComposition(it);
    }
}
