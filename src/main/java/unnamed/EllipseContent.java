/*
 * Supplies an ellipse outline to a Lottie drawable, rebuilt from animated size and position
 * values. The constructor hands both animations to the layer and listens to them. onValueChanged
 * marks the cached path stale and invalidates the drawable, so getPath rebuilds the outline only
 * after a change. setContents collects simultaneous trim paths from the preceding contents, and
 * their changes also reach onValueChanged; getPath applies them to the finished outline.
 * setValueCallback lets a callback override either animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent   implements  ym7, BaseKeyframeAnimation.AnimationListener, KeyPathElement
{
    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final PointAnimation sizeAnimation;
    public final EllipseShape ellipseShape;
    public final Path path = new Path();
    /**
     * Holds the trim paths gathered by setContents; getPath applies them after building the
     * outline.
     */
    public final CallbackHolder2 trimPathContents = new CallbackHolder2();
    /**
     * Set by getPath once the path is built, and cleared by every animation or trim change.
     */
    public boolean isPathValid;


    public EllipseContent(final LottieDrawable lottieDrawable, final com.airbnb.lottie.model.layer.a layer, final EllipseShape ellipseShape) {
        this.name = ellipseShape.name;
        this.drawable = lottieDrawable;
        this.sizeAnimation = (PointAnimation) ellipseShape.size.createAnimation();
        this.positionAnimation = ellipseShape.position.createAnimation();
        this.ellipseShape = ellipseShape;
        layer.h(this.sizeAnimation);
        layer.h(this.positionAnimation);
        this.sizeAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The flag is cleared before invalidating, so the next getPath rebuilds the outline from
        // the new values.
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List<TreeNode2> list, final List<TreeNode2> list2) {
        // Only the first list is scanned, and only SIMULTANEOUSLY trims are kept. Calling this
        // twice with the same list adds and subscribes each trim again.
        for (int i = 0; i < list.size(); ++i) {
            final TreeNode2 treeNode2 = list.get(i);
            if (treeNode2 instanceof TrimPathContent) {
                final TrimPathContent trimPathContent = (TrimPathContent)treeNode2;
                if (trimPathContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    ((ArrayList) this.trimPathContents.value).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void setValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        // Properties are matched by identity against the two constants; any other property is
        // ignored.
        if (obj == TextStyleConstants.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == TextStyleConstants.POSITION) {
            this.positionAnimation.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        final EllipseShape ellipseShape = this.ellipseShape;
        // A hidden shape caches an empty path, so nothing is drawn until a change clears the flag.
        if (ellipseShape.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        final PointF pointF = (PointF) this.sizeAnimation.getValue();
        // Size holds the full width and height: (100, 60) gives half sizes 50 and 30 and control
        // offsets 27.614 and 16.5684.
        final float halfWidth = pointF.x / 2.0f;
        final float halfHeight = pointF.y / 2.0f;
        // Bezier control point factor for approximating a quarter ellipse
        final float kappa = 0.55228f;
        final float controlX = halfWidth * kappa;
        final float controlY = halfHeight * kappa;
        this.path.reset();
        // Both directions start at the top. The reversed path runs through left, bottom and right,
        // the default through right, bottom and left, and this winding affects how trims cut the
        // outline.
        if (ellipseShape.reversed) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlX, -halfHeight, -halfWidth, 0.0f - controlY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f + controlY, 0.0f - controlX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f + controlX, halfHeight, halfWidth, 0.0f + controlY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlY, 0.0f + controlX, -halfHeight, 0.0f, -halfHeight);
        }
        else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f + controlX, -halfHeight, halfWidth, 0.0f - controlY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f + controlY, 0.0f + controlX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - controlX, halfHeight, -halfWidth, 0.0f + controlY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - controlY, 0.0f - controlX, -halfHeight, 0.0f, -halfHeight);
        }
        final PointF pointF2 = this.positionAnimation.getValue();
        // The outline is built around the origin and then moved so its centre sits at the animated
        // position.
        this.path.offset(pointF2.x, pointF2.y);
        this.path.close();
        // Trimming runs on the closed, offset path, and the result stays cached until
        // onValueChanged clears the flag.
        this.trimPathContents.applyTrim(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
