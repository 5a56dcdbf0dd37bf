/*
 * Loads a drawable by resource ID and returns it; when loading gives null, the ID is reported
 * through Checks.fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResourceDrawables {

    @Nullable
    public static final Drawable getDrawable(@NonNull final Context context, @DrawableRes final int resId) {
        final Drawable drawable = DeliveryUiUtils.loadDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        } else {
            // The message is the ID prefixed by "Invalid resource ID: "; null is returned only if
            // Checks.fail returns normally.
            Checks.fail(Texts.prefixed(resId, "Invalid resource ID: "));
            return null;
        }
    }
}
