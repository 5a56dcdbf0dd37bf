/*
 * RelativeLayout holding public primary and secondary image views plus a primary width and height,
 * all null or zero until assigned.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ThumbnailLayout extends RelativeLayout {
    public ImageView primaryImage;
    public int primaryWidth;
    public int primaryHeight;
    public ImageView secondaryImage;

    public ThumbnailLayout(Context context) {
        super(context);
    }
}
