/*
 * Animates an app bar's background colour. On each animation frame it blends the start and end
 * default colours by the animated value and sets the result as the target drawable's fill. It also
 * tints the layout's v with the same colour when the layout's w equals tintColor. Then it calls
 * a() on each listener in the layout's r list, but only while the target's state has a tint list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
	public final AppBarLayout appBarLayout;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    /**
     * A null tintColor never matches, because the check at the tint step calls equals on a
     * non-null w.
     */
    public final Integer tintColor;
    public final MaterialShapeDrawable target;
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    	final AppBarLayout appBarLayout = this.appBarLayout;
    	ArrayList listeners = appBarLayout.r;
		// The animator must produce Float values, or this cast throws ClassCastException.
		float f = (Float) valueAnimator.getAnimatedValue();
        int c = LocaleFormatter.blendColors(startColor.getDefaultColor(), f, endColor.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(c);
        final MaterialShapeDrawable target = this.target;
        target.setFillColor(valueOf);
        // The tint step is skipped when v is null, and also when w is null or differs from
        // tintColor.
        if (appBarLayout.v != null) {
        	Integer num = appBarLayout.w;
            if (num != null && num.equals(tintColor)) {
            	appBarLayout.v.setTint(c);
            }
        }
        if (!listeners.isEmpty()) {
            for (final AppBarLayout.f next : (ArrayList<AppBarLayout.f>) listeners) {
                // The condition does not depend on the listener, so either every listener in r is
                // called or none is.
                if (target.state.tintList != null) {
                	next.a();
                }
            }
        }
    }
    
    public AppBarColorAnimatorListener(final AppBarLayout appBarLayout, final ColorStateList startColor, final ColorStateList endColor, final MaterialShapeDrawable target, final Integer tintColor) {
    	this.appBarLayout = appBarLayout;
        this.startColor = startColor;
        this.endColor = endColor;
        this.target = target;
        this.tintColor = tintColor;
    }
}
