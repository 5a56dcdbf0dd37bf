/*
 * Shows the Drawable passed to showDrawable in the ImageView that was given to the constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableTarget extends ImageTarget3 {
	@Override
	public final void showDrawable(Object value) {
		Drawable drawable = (Drawable) value;
		((ImageView) view).setImageDrawable(drawable);
	}

	public DrawableTarget(ImageView view) {
		super(view);
	}
}
