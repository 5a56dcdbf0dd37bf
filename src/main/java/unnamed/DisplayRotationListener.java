/*
 * Watches device orientation and schedules a task on the barcode view when the display rotation
 * actually changes. State lives in the shared BarcodeScannerHolder. Its windowManager and
 * barcodeView must both be set before an event has any effect, and its rotation field remembers
 * the last rotation handled.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.a$c;

public final class DisplayRotationListener extends OrientationEventListener {

    public final BarcodeScannerHolder rotationState;

    public DisplayRotationListener(BarcodeScannerHolder rotationState, Context context) {
        this.rotationState = rotationState;
        super(context, 3);
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        BarcodeScannerHolder holder = this.rotationState;
        WindowManager windowManager = holder.windowManager;

        a$c view;

        int rotation;
        label:
        {
            a$c cameraPreview = holder.barcodeView;
            // Returns without work while either windowManager or barcodeView is null.
            if (windowManager != null) {
                view = cameraPreview;
                if (cameraPreview != null) {
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    // For example, staying at rotation 1 does nothing, while moving from 1 to 3
                    // stores 3 and posts once.
                    if (rotation == this.rotationState.rotation) {
                        return;
                    }

                    this.rotationState.rotation = rotation;
                    view = cameraPreview;
                    break label;
                }
            }

            return;
        }

        // Posts ViewRunnable(0, view) to run 250 milliseconds later instead of running it at once.
        view.val$a.c.postDelayed(new ViewRunnable(0, view), 250L);
    }
}
