/*
 * Picks edge-effect calls by API level: from API 31 the stretch-distance methods are used, while
 * below it getDistance reports 0 and onPull falls back to the plain pull. Api31Impl wraps each
 * newer call in a catch of Throwable with a fallback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static float getDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? Api31Impl.getDistance(edgeEffect) : 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.onPullDistance(edgeEffect, f, f2);
        }
        Api21Impl.onPull(edgeEffect, f, f2);
        // Below API 31 the whole delta f is returned as if consumed.
        return f;
    }

    public static final class Api21Impl {

        public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }

    public static final class Api31Impl {

        public static EdgeEffect create(Context context, AttributeSet attributeSet) {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable ignored) {
                // If the attribute-set constructor throws, the context-only constructor is used
                // instead.
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ignored) {
                return 0.0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable ignored) {
                edgeEffect.onPull(f, f2);
                // When onPullDistance fails, the pull is still applied but 0 is reported as
                // consumed.
                return 0.0f;
            }
        }
    }
}
