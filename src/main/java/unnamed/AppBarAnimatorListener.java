/*
 * Pushes each animation frame's float value into the app bar's drawables, then notifies its
 * listeners. The value goes to the stored backgroundDrawable via l, then to the layout's drawable
 * in field v only when that is also a wa6, and finally a() is called on every entry of the
 * layout's list r.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final wa6 backgroundDrawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, wa6 backgroundDrawable) {
        this.appBarLayout = appBarLayout;
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.z;
        AppBarLayout appBarLayout = this.appBarLayout;
        // The animator must produce Float values; any other animated type fails here with
        // ClassCastException.
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.backgroundDrawable.l(animatedValue);
        Drawable drawable = appBarLayout.v;
        if (drawable instanceof wa6) {
            ((wa6) drawable).l(animatedValue);
        }
        for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) appBarLayout.r) {
            listener.a();
        }
    }
}
