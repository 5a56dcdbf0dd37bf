/*
 * Runs one deferred boolean setter chosen by variant: variant 0 enables or disables an image view,
 * and every other variant sets the camera torch through the target controller's camera manager.
 * The target is cast to the type that the variant expects.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

public final class EnabledRunnable implements Runnable {
    public final int variant;
    public final boolean enabled;
    public final Object target;
    
    public EnabledRunnable(final int variant, final Object target, final boolean enabled) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // A target that does not match its variant fails with a ClassCastException when the
        // runnable runs, not when it is constructed.
        switch (this.variant) {
            default:
                ((CameraController) this.target).cameraManager.setTorch(this.enabled);
                return;
            case 0:
                AppCompatImageView imageView = (AppCompatImageView) this.target;
                imageView.setEnabled(this.enabled);
                return;
        }
    }
}
