/*
 * A FrameLayout that takes on the CircularRevealWidget contract: preparing and finishing a reveal,
 * plus getting and setting reveal info, scrim color and overlay drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
    @Override
    public final void prepareReveal() {
        throw null;
    }

    @Override
    public final void finishReveal() {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    /**
     * Protected, so instances come only from subclasses or from code in this package.
     */
    protected CircularRevealFrameLayout() {
        super(null);
    }
}
