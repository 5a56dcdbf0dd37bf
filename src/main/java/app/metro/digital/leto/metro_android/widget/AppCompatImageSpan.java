/*
 * Image span that loads a drawable resource through AppCompatResources, optionally tints it, and
 * sizes it to its intrinsic dimensions. It returns the same drawable on every getDrawable call.
 * The constructors chain from resource id to drawable, and a tint of 0 means no tint.
 */
package app.metro.digital.leto.metro_android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;

public class AppCompatImageSpan extends DynamicDrawableSpan {

    private final Drawable mDrawable;

    public AppCompatImageSpan(final Context context, final int resourceId, final int verticalAlignment) {
        this(context, resourceId, 0, verticalAlignment);
    }

    public AppCompatImageSpan(final Context context, final @DrawableRes int resourceId,
                              final @ColorInt int tintColor, final int verticalAlignment) {
        // checkNotNull throws NullPointerException with this message when the resource id yields
        // no drawable.
        this(Preconditions.checkNotNull(AppCompatResources.getDrawable(context, resourceId),
                "Drawable mustn't be null"), tintColor, verticalAlignment);
    }

    public AppCompatImageSpan(final Drawable drawable, final @ColorInt int tintColor, final int verticalAlignment) {
        super(verticalAlignment);

        // DynamicDrawableSpan measures and draws from the drawable's bounds, so setting them to
        // the intrinsic size gives the image its space in the line.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // 0 (fully transparent black) is read as "no tint", so that color can never be applied as
        // a tint.
        if (tintColor != 0) {
            mDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(mDrawable, tintColor);
        } else {
            mDrawable = drawable;
        }
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

}
