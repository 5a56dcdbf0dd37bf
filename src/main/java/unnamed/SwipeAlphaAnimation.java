/*
 * Animates the alpha of an object held by a SwipeRefreshLayout linearly from startAlpha to
 * endAlpha as the animation's interpolated time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation
{
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;
    
    public SwipeAlphaAnimation(final SwipeRefreshLayout refreshLayout, final int startAlpha, final int endAlpha) {
        super();
        this.refreshLayout = refreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }
    
    @Override
    public void applyTransformation(final float n, final Transformation transformation) {
        // The alpha is start + (end − start) × n, truncated to an int; for example, 76 to 255 at n
        // = 0.5 gives 165.5, which becomes 165.
        this.refreshLayout.y.setAlpha((int)(this.startAlpha + (this.endAlpha - this.startAlpha) * n));
    }
}
