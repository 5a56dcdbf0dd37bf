/*
 * Screen-size helpers and an image loader for views. getColumnWidth takes a quarter of the width
 * from getScreenWidth after subtracting a fixed dimension. loadImage either loads a URL through
 * Glide into an ImageView or hides the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.text.StringsKt;

import www.metro.com.R;

public final class ViewUtils {
    public static int getColumnWidth(Context context) {
        // Integer division. For example, 1080 px with size_56 at 168 px gives (1080 - 168) / 4 =
        // 228.
        return (getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.size_56)) / 4;
    }

    public static int getScreenWidth(Context context) {
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        // From API 30 the current window's bounds give the width. Older versions read widthPixels
        // from the default display's metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return bounds.width();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static void loadImage(ImageView imageView, String str) {
        // When str is null or blank, the view is hidden with GONE (8) instead of showing a
        // placeholder.
        if (str != null && !StringsKt.isBlank(str)) {
            // Reset to VISIBLE, because the same view may have been set to GONE by an earlier
            // blank URL.
            imageView.setVisibility(View.VISIBLE);
            Context context = imageView.getContext();
            // CenterCrop runs before RoundedCorners of size_12, so corners are cut on the cropped
            // image. DiskCacheStrategy.RESOURCE caches the transformed result.
            Glide.with(context).load(str)
                    .transform(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.size_12)))
                    .placeholder(R.drawable.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
