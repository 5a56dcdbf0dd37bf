/*
 * Drawable that draws nothing, ignores alpha and color filters, and reports itself translucent. It
 * also exposes a zero flags constant and cos 45°, about 0.7071.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
	public static final int DEFAULT_FLAGS;
	public static final double COS_45_DEGREES;

	static {
		DEFAULT_FLAGS = 0;
		COS_45_DEGREES = Math.cos(Math.toRadians(45));
	}

	@Override
	public void draw(Canvas canvas) {
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
