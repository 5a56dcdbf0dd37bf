/*
 * Animates the tab indicator between two tabs by fading instead of sliding. Below a fraction of
 * 0.5 it sits under the start tab and its alpha is interpolated from 1 to 0. From 0.5 on it sits
 * under the end tab and its alpha goes from 0 to 1.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * A {@link TabIndicatorInterpolator} that uses a fade in/out function when interpolating the Tab
 * indicator animation for Tab transitions.
 */
public final class FadingTabIndicatorInterpolator extends TabIndicatorInterpolator {
	@Override
	public final void updateIndicatorForOffset(
			TabLayout tabLayout,
			View startTitle,
			View endTitle,
			float fraction,
			Drawable tabIndicator) {
		RectF startIndicator =
				TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTitle : endTitle);
		float alpha =
				(fraction < 0.5f)
						? AnimationUtils2.lerp(1, 0, 0, .5f, fraction)
						: AnimationUtils2.lerp(0, 1, .5f, 1, fraction);

		// Only the horizontal edges come from the measured tab, truncated to int. The top and
		// bottom come from the drawable's current bounds, so the vertical placement is left as it
		// was.
		tabIndicator.setBounds(
				(int) startIndicator.left,
				tabIndicator.getBounds().top,
				(int) startIndicator.right,
				tabIndicator.getBounds().bottom);
		// Scales the 0..1 alpha to the 0..255 range of Drawable.setAlpha, truncating; an alpha of
		// 0.5 gives 127.
		tabIndicator.setAlpha((int) (alpha * 255));
	}
}
