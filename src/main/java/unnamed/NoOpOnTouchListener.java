/*
 * Touch listener that consumes nothing: returning false leaves every touch to the view's normal
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpOnTouchListener
implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
