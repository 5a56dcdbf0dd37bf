/*
 * Turns an image load request into decode options, settling the bitmap config and the RGB565 flag
 * against transformations and hardware-bitmap limits. Only changed values are written back into a
 * copy of the request's extras. findLifecycle, a separate helper, finds a lifecycle from the
 * target view's context or the request's context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import coil3.RealImageLoader;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageOptionsFactory {
    public final RealImageLoader imageLoader;

    public ImageOptionsFactory(RealImageLoader imageLoader, ImageSettings settings) {
        this.imageLoader = imageLoader;
    }

    /**
     * A view target's own context is preferred. The loop unwraps ContextWrapper base contexts
     * until one is a LifecycleHolder, and returns null on reaching a context that is neither.
     */
    public static Lifecycle findLifecycle(ImageLoadRequest request) {
        ImageTarget target = request.target;
        Context context;
        if (target instanceof ViewImageTarget) {
            context = ((ViewImageTarget) target).getView().getContext();
        } else {
            context = request.context;
        }
        // Unwrap context wrappers until one provides a lifecycle
        for (; !(context instanceof LifecycleHolder); context = ((ContextWrapper) context).getBaseContext()) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
        }
        return ((LifecycleHolder) context).getLifecycle();
    }

    /**
     * Any config other than HARDWARE is allowed. HARDWARE also needs the allowHardware value to be
     * true. A non-view target then passes, while a view target passes only if its view is detached
     * or hardware accelerated.
     */
    public static boolean isHardwareConfigAllowed(ImageLoadRequest request, Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (coil3.d.a(request, ImageRequestExtras.allowHardware).booleanValue()) {
                ImageTarget target = request.target;
                if (!(target instanceof ViewImageTarget)) {
                    return true;
                }
                View view = ((ViewImageTarget) target).getView();
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final ImageOptions createOptions(ImageLoadRequest request, TargetSize size) {
        Context context = request.context;
        Scale scale = request.scale;
        Precision precision = request.precision;
        FileSystemRef fileSystem = request.fileSystem;
        CachePolicy memoryCachePolicy = request.memoryCachePolicy;
        CachePolicy diskCachePolicy = request.diskCachePolicy;
        CachePolicy networkCachePolicy = request.networkCachePolicy;
        coil3.c.b<Bitmap.Config> bitmapConfigKey = ImageRequestExtras.bitmapConfig;
        Bitmap.Config config = coil3.d.a(request, bitmapConfigKey);
        coil3.c.b<Boolean> allowRgb565Key = ImageRequestExtras.allowRgb565;
        boolean allowRgb565 = coil3.d.a(request, allowRgb565Key).booleanValue();
        coil3.c.b<List<ImageTransformation>> transformationsKey = TransformationExtras.transformations;
        boolean validForTransformations;
        // With transformations present, the requested config must appear in the valid
        // transformation configs.
        if (!coil3.d.a(request, transformationsKey).isEmpty()) {
            Bitmap.Config[] validConfigs = BitmapConfigs.VALID_TRANSFORMATION_CONFIGS;
            validForTransformations = ArrayUtils.contains(coil3.d.a(request, bitmapConfigKey), validConfigs);
        } else {
            validForTransformations = true;
        }
        // False only when HARDWARE is requested but isHardwareConfigAllowed refuses it.
        boolean validForHardware = !(coil3.d.a(request, bitmapConfigKey) == Bitmap.Config.HARDWARE
                && !isHardwareConfigAllowed(request, coil3.d.a(request, bitmapConfigKey)));
        // Either failure falls back to ARGB_8888. Example: HARDWARE requested for a detached-free,
        // non-accelerated view becomes ARGB_8888.
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean useRgb565;
        // RGB565 is used only when it is allowed, no transformations are set and the config is not
        // ALPHA_8.
        if (allowRgb565 && coil3.d.a(request, transformationsKey).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true;
        } else {
            useRgb565 = false;
        }
        LinkedHashMap merged = kotlin.collections.a.i(request.defaults.extras.a_4, request.extras.a_4);
        // Edits go into a new LinkedHashMap, so the map used to build it is left as it was.
        Map newExtras = new LinkedHashMap<>(merged);
        // Only values that differ from what the request already yields are written. A null config
        // removes the key instead of storing null.
        if (config != coil3.d.a(request, bitmapConfigKey)) {
            if (config != null) {
                newExtras.put(bitmapConfigKey, config);
            } else {
                newExtras.remove(bitmapConfigKey);
            }
        }
        // The flag is stored only when it differs from the request's own value.
        if (useRgb565 != coil3.d.a(request, allowRgb565Key).booleanValue()) {
            newExtras.put(allowRgb565Key, useRgb565);
        }
        coil3.c extras = new coil3.c(MapUtils.toImmutableMap(newExtras));
        return new ImageOptions(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy,
                networkCachePolicy, extras);
    }
}
