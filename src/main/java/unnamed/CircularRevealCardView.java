/*
 * A MaterialCardView subclass that implements CircularRevealWidget. It declares the reveal cache
 * build and destroy calls, the overlay drawable and scrim color accessors, and the RevealInfo
 * getter and setter, and its only constructor is protected.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public final void destroyCircularRevealCache() {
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
     * Being protected, this no-argument constructor can be called only from subclasses or from
     * this package, and it hands null to the MaterialCardView constructor.
     */
    protected CircularRevealCardView() {
        super(null);
    }
}
