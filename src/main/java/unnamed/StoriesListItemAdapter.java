/*
 * Serves two roles through one Object target. The stories-list item callbacks use the target as a
 * Context to inflate list_item_stories and fill in its image, title, border and video. The clip,
 * inset, rotate, scale and translate methods cast the target to CanvasHolderProvider and change
 * its canvas. Each method casts on every call, so using a target in the wrong role fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.graphics.Path;

import com.bumptech.glide.Glide;
import com.inappstory.sdk.stories.ui.video.VideoPlayer;
import com.inappstory.sdk.stories.ui.views.IStoriesListItem;

import kotlin.text.StringsKt;

import www.metro.com.R;

public final class StoriesListItemAdapter implements IStoriesListItem {
    public final Object target;

    public StoriesListItemAdapter(Object target) {
        this.target = target;
    }

    public final void clipPath(Path path) {
        ((CanvasHolderProvider) this.target).getCanvas().clipPath(path);
    }

    public final void clipRoundRect(float f, float f2, float f3, float f4, int i) {
        ((CanvasHolderProvider) this.target).getCanvas().clipRoundRect(f, f2, f3, f4, i);
    }

    /**
     * Insets the drawing area by f on the left, f2 on the top, f3 on the right and f4 on the
     * bottom, then moves the origin to (f, f2).
     */
    public final void setRectSize(float f, float f2, float f3, float f4) {
        CanvasHolderProvider canvasHolderProvider = (CanvasHolderProvider) this.target;
        CanvasHolder canvas = canvasHolderProvider.getCanvas();
        // For a 100 by 50 size and insets 10, 5, 10, 5, the new size is 80 by 40 and the canvas is
        // translated by (10, 5).
        float width = Float.intBitsToFloat((int) (canvasHolderProvider.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (canvasHolderProvider.getSize() & 0xffffffffL)) - (f4 + f2);
        // the size packs the width in the high and the height in the low 32 bits
        long size = (Float.floatToRawIntBits(height) & 0xffffffffL) | ((long) Float.floatToRawIntBits(width) << 32);
        // A comparison with NaN is false, so a NaN dimension fails this check just as a negative
        // one does.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            InlineChecks.fail("Width and height must be greater than or equal to zero");
        }
        canvasHolderProvider.setSize(size);
        canvas.translate(f, f2);
    }

    public final void rotateAroundPivot(long j, float f) {
        CanvasHolder canvas = ((CanvasHolderProvider) this.target).getCanvas();
        // the pivot packs x in the high and y in the low 32 bits
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        // Translating to the pivot, rotating, then translating back turns the canvas about the
        // pivot instead of the origin; changing this order moves the centre of rotation.
        canvas.translate(x, y);
        canvas.rotate(f);
        canvas.translate(-x, -y);
    }

    public final void scaleAroundPivot(float f, float f2, long j) {
        CanvasHolder canvas = ((CanvasHolderProvider) this.target).getCanvas();
        // The pivot is unpacked as in rotateAroundPivot, and the same translate, scale, translate
        // order scales about it.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        canvas.translate(x, y);
        canvas.scale(f, f2);
        canvas.translate(-x, -y);
    }

    public final void translate(float f, float f2) {
        ((CanvasHolderProvider) this.target).getCanvas().translate(f, f2);
    }

    @Override
    public final View getVideoView() {
        // Inflated without a parent, so the caller has to attach the returned view.
        return LayoutInflater.from((Context) this.target).inflate(R.layout.list_item_stories, null, false);
    }

    @Override
    public final View getView() {
        return LayoutInflater.from((Context) this.target).inflate(R.layout.list_item_stories, null, false);
    }

    @Override
    public final void setHasAudio(View view, boolean z) {
    }

    @Override
    public final void setId(View view, int i) {
    }

    @Override
    public final void setImage(View view, String str, int i) {
        // Does nothing when the view or its image child is absent. A null URL, or one StringsKt.P
        // accepts, falls back to colour i as the background; otherwise Glide loads the URL into
        // the image.
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            if (imageView != null) {
                if (str == null || StringsKt.P(str)) {
                    imageView.setBackgroundColor(i);
                } else {
                    Glide.with(imageView).load(str).into(imageView);
                }
            }
        }
    }

    @Override
    public final void setOpened(View view, boolean z) {
        int i;
        View findViewById = view.findViewById(R.id.frameBorder);
        // An opened item gets the not_active border and an unopened one the active border.
        if (z) {
            i = R.drawable.border_story_not_active;
        } else {
            i = R.drawable.border_story_active;
        }
        findViewById.setBackground(ContextUtils.getDrawable(i, findViewById));
    }

    @Override
    public final void setTitle(View view, String str, Integer num) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.text);
        appCompatTextView.setText(str);
        // A null colour leaves the text view's current colour in place.
        if (num != null) {
            appCompatTextView.setTextColor(num.intValue());
        }
    }

    @Override
    public final void setVideo(View view, String str) {
        VideoPlayer videoPlayer;
        if (view != null) {
            View findViewById = view.findViewById(R.id.video);
            if (findViewById instanceof VideoPlayer) {
                videoPlayer = (VideoPlayer) findViewById;
            } else {
                videoPlayer = null;
            }
            if (videoPlayer != null) {
                // Visibility 0 is View.VISIBLE, so the player is shown before the video starts
                // loading; nothing happens when the view has no VideoPlayer with id video.
                videoPlayer.setVisibility(0);
                videoPlayer.loadVideo(str);
            }
        }
    }
}
