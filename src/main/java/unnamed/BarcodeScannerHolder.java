/*
 * Plain mutable holder for a last rotation value, a window manager, a rotation listener and a
 * callback, with no behavior of its own.
 */
package unnamed;

import android.view.WindowManager;

import com.journeyapps.barcodescanner.a$c;

public final class BarcodeScannerHolder {

    public int lastRotation;

    public WindowManager windowManager;

    public DisplayRotationListener rotationListener;

    public a$c callback;
}
