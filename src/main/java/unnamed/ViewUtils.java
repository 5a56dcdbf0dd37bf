package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import kotlin.text.StringsKt;

import www.metro.com.R;

public final class ViewUtils {
    public static int getColumnWidth(Context context) {
        // Example: on a 1080 px screen where size_56 is 168 px, (1080 - 168) / 4 = 228 px. Integer
        // division drops any remainder.
        return (getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.size_56)) / 4;
    }

    public static int getScreenWidth(Context context) {
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        // On API 30 and above the current window bounds are used, which can be narrower than the
        // display. Older versions read the display metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return bounds.width();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static void loadImage(ImageView imageView, String str) {
        // When str is null or rejected by P, the view is hidden with GONE (8) instead of showing a
        // placeholder.
        if (str != null && !StringsKt.P(str)) {
            imageView.setVisibility(0);
            Context context = imageView.getContext();
            ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(context).o(str)
                    .K(new CenterCrop(1), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.size_12))))
                    .w(R.drawable.placeholder_image)).g(CacheStrategy.d)).w(R.drawable.placeholder_image)).T(imageView);
            return;
        }
        imageView.setVisibility(8);
    }
}
