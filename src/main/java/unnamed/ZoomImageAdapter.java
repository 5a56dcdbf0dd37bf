/*
 * Recycler adapter over image URL strings, where each row shows a blurred low-resolution copy
 * behind a zoomable full image. The diff callback treats two rows as the same when their strings
 * are equal. View holders bind by loading both images through a loader obtained lazily.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import com.github.chrisbanes.photoview.PhotoView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import kotlin.Lazy;

import www.metro.com.R;

public final class ZoomImageAdapter extends androidx.recyclerview.widget.v {
    public ZoomImageAdapter() {
        super(ZoomImageDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.e0 holder, int i) {
        ZoomImageViewHolder zoomImageViewHolder = (ZoomImageViewHolder) holder;
        zoomImageViewHolder.getClass();
        // The item that a(i) returns for position i must be a String.
        zoomImageViewHolder.loadImage((String) a(i));
    }

    @Override
    public final RecyclerView.e0 onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = Inflation.inflate(viewGroup, R.layout.list_item_zoom_image, viewGroup, false);
        // binding-style lookup: remember which id is missing for the error message
        int missingId = R.id.blur_container;
        BlurView blurView = (BlurView) ViewFinder.findChild(R.id.blur_container, view);
        if (blurView != null) {
            missingId = R.id.blur_image;
            ImageView blurImage = (ImageView) ViewFinder.findChild(R.id.blur_image, view);
            if (blurImage != null) {
                missingId = R.id.blurTarget;
                BlurTarget blurTarget = (BlurTarget) ViewFinder.findChild(R.id.blurTarget, view);
                if (blurTarget != null) {
                    missingId = R.id.zoom_image;
                    PhotoView zoomImage = (PhotoView) ViewFinder.findChild(R.id.zoom_image, view);
                    if (zoomImage != null) {
                        ZoomImageBinding binding = new ZoomImageBinding((ConstraintLayout) view, blurView, blurImage,
                                blurTarget, zoomImage);
                        return new ZoomImageViewHolder(binding);
                    }
                }
            }
        }
        // The error message carries the resource name of the missing id rather than its number.
        ThrowHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public static final class ZoomImageDiffCallback extends o.e {
        public static final ZoomImageDiffCallback INSTANCE = new ZoomImageDiffCallback();

        /**
         * Both item identity and content are the URL string, so each check is plain string
         * equality.
         */
        @Override
        public final boolean a(Object obj, Object obj2) {
            return ((String) obj).equals((String) obj2);
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            return ((String) obj).equals((String) obj2);
        }
    }

    public static final class ZoomImageViewHolder extends BindingViewHolder<ZoomImageBinding, String> {
        /**
         * The loader is created on the first getValue and then shared by both loads in this
         * holder.
         */
        public final Lazy imageLoader = kotlin.b.b(new DelegatingFunction0(17, this));

        public ZoomImageViewHolder(ZoomImageBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(int i, Object item) {
            loadImage((String) item);
        }

        public final void loadImage(String str) {
            ZoomImageBinding zoomImageBinding = this.binding;
            // The blur is set up again on every bind, with radius 5 and auto update enabled.
            zoomImageBinding.blurView.setupWith(zoomImageBinding.blurTarget).setBlurAutoUpdate(true).setBlurRadius(5.0f).setBlurEnabled(true);
            // The blurred background gets a small copy through a query limiting it to 256 by 256,
            // so img.jpg becomes img.jpg?maxwidth=256&maxheight=256, with a placeholder shown
            // until it loads; the full-size URL then goes to the zoom view with a listener that
            // holds the binding.
            Lazy lazy = this.imageLoader;
            ((GlideRequestBuilder) ((GlideRequestManager) lazy.getValue()).load(str.concat("?maxwidth=256&maxheight=256")).placeholder(2131231732)).into(zoomImageBinding.blurImage);
            ((GlideRequestManager) lazy.getValue()).load(str).listener(new ZoomImageLoadListener(zoomImageBinding)).into(zoomImageBinding.zoomImage);
        }
    }
}
