/*
 * Draws a Lottie shape fill: it merges the paths of PathContent items into one Path and paints it
 * with an animated color, opacity, optional blur and optional color filter. The constructor
 * creates the color, opacity and optional blur animations, registers this object as their listener
 * and passes each to the layer, so any value change invalidates the LottieDrawable through
 * onValueChanged. setContents must run before draw or getBounds, because both rebuild the shared
 * path from contents on every call. addValueCallback lets callers override the animated values by
 * key.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Holds only PathContent entries added by setContents; draw and getBounds read it.
     */
    public final ArrayList contents;
    /**
     * Blur value applied on the last draw, compared so the mask filter is not rebuilt when the
     * value has not changed.
     */
    public float lastBlurRadius;
    public final String name;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final com.airbnb.lottie.model.layer.a layer;
    /**
     * Scratch path reused by draw and getBounds; both reset it before adding contents, so nothing
     * in it carries over between calls.
     */
    public final Path path;
    public final ShapePaint paint;
    public final IntegerKeyframeValueEvaluator colorAnimation;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public ShapeFillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a baseLayer, ShapeFillModel shapeFill) {
        this.path = new Path();
        this.paint = new ShapePaint(1);
        this.contents = new ArrayList();
        this.layer = baseLayer;
        String name = shapeFill.name;
        IntegerValueModel showMessageMethod = shapeFill.opacity;
        ColorValueModel colorAnimationMap = shapeFill.color;
        this.name = name;
        this.hidden = shapeFill.hidden;
        this.drawable = lottieDrawable;

        if (baseLayer.l() != null) {
            ListSnapshot list = ((ListSnapshot) baseLayer.l().a);
            BaseKeyframeAnimation<Float, Float> snapshot = list.toSnapshot();
            this.blurAnimation = snapshot;
            snapshot.addUpdateListener(this);
            baseLayer.h(this.blurAnimation);
        }
        // Without a color model the fill gets no color or opacity animation and keeps the default
        // fill type.
        if (colorAnimationMap == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(shapeFill.fillType);
        BaseKeyframeAnimation<Integer, Integer> createMap = colorAnimationMap.createMap();
        this.colorAnimation = (IntegerKeyframeValueEvaluator) createMap;
        createMap.addUpdateListener(this);
        baseLayer.h(createMap);
        BaseKeyframeAnimation<Integer, Integer> opacityStaticConstant = showMessageMethod.createAnimation();
        this.opacityAnimation = (IntegerKeyframeAnimation) opacityStaticConstant;
        opacityStaticConstant.addUpdateListener(this);
        baseLayer.h(opacityStaticConstant);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode2> list, List<TreeNode2> list2) {
        // Only the second list is scanned; entries that are not PathContent are skipped, and
        // calling this again appends the same entries a second time.
        for (int i = 0; i < list2.size(); ++i) {
            TreeNode2 treeNode = (TreeNode2) list2.get(i);
            if (treeNode instanceof PathContent) {
                this.contents.add((PathContent) treeNode);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(KeyframeValue keyframeValue, Object obj) {
        PointF pointF = TextStyleConstants.pointA;
        // Keys are compared by identity, which works for Integer.valueOf(1) and Integer.valueOf(4)
        // because Integer caches values from -128 to 127 and returns the same boxed instance.
        if (obj == Integer.valueOf(1)) {
            IntegerKeyframeValueEvaluator lottie = this.colorAnimation;
            lottie.setValueCallback(keyframeValue);
            return;
        }

        if (obj == Integer.valueOf(4)) {
            IntegerKeyframeAnimation opacity = this.opacityAnimation;
            opacity.setValueCallback(keyframeValue);
            return;
        }

        ColorFilter colorFilterKey = TextStyleConstants.colorFilter;
        com.airbnb.lottie.model.layer.a layer = this.layer;

        // A previous color filter animation is passed to layer.o before the replacement is
        // created, listened to and passed to layer.h.
        if (obj == colorFilterKey) {
            ValueCallbackAnimation animation = this.colorFilterAnimation;
            if (animation != null) {
                layer.o(animation);
            }

            ValueCallbackAnimation newAnimation = new ValueCallbackAnimation(keyframeValue, null);
            this.colorFilterAnimation = newAnimation;
            newAnimation.addUpdateListener(this);
            layer.h(this.colorFilterAnimation);
            return;
        }

        // An existing blur animation is reused with the new callback; only when none exists is a
        // callback-driven one created and registered.
        if (obj == TextStyleConstants.sizeLarge) {
            BaseKeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                blur.setValueCallback(keyframeValue);
                return;
            }
            this.blurAnimation = new ValueCallbackAnimation(keyframeValue, null);
            this.blurAnimation.addUpdateListener(this);
            layer.h(this.blurAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, com.airbnb.lottie.utils.a shadow) {
        if (this.hidden) {
            return;
        }

        AsyncUpdates asyncUpdates = AsyncSettings.asyncUpdates;
        IntegerKeyframeValueEvaluator colorAnimationFinal = this.colorAnimation;
        int value = colorAnimationFinal.getIntValue(colorAnimationFinal.getCurrentKeyframe(), colorAnimationFinal.getInterpolatedProgress());
        IntegerKeyframeAnimation opacityAnimationFinal = this.opacityAnimation;
        // Opacity is a percentage: with parent alpha i=255 and opacity 50, f is 0.5 and newAlpha
        // is 127 after truncation.
        float f = ((float) ((Integer) opacityAnimationFinal.getValue()).intValue()) / 100.0f;
        int newAlpha = (int) (((float) i) * f);
        int red = MiscUtils.clamp(newAlpha);
        // The color's own alpha byte is dropped and replaced by the clamped alpha, so red
        // 0x00FF0000 with alpha 127 becomes 0x7FFF0000.
        int alpha = value & 16777215 | red << 24;
        ShapePaint paint = this.paint;
        paint.setColor(alpha);

        ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }

        BaseKeyframeAnimation<Float, Float> animation = this.blurAnimation;
        if (animation != null) {
            float animBlur = ((Float) animation.getValue()).floatValue();
            // Zero blur removes the mask filter; a nonzero value that differs from the last draw
            // installs a filter with half the value as its radius, cached in the layer's B field
            // and keyed by A so equal radii reuse one BlurMaskFilter.
            if (animBlur == 0.0f) {
                paint.setMaskFilter(null);
            } else if (animBlur != this.lastBlurRadius) {
                BlurMaskFilter blurMaskFilter;
                com.airbnb.lottie.model.layer.a layer = this.layer;

                if (layer.A == animBlur) {
                    blurMaskFilter = layer.B;
                } else {
                    layer.B = new BlurMaskFilter(animBlur / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.A = animBlur;
                    blurMaskFilter = layer.B;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            // Recorded even for zero, so going from zero back to a nonzero blur sets the mask
            // filter again.
            this.lastBlurRadius = animBlur;
        }

        if (shadow != null) {
            // The shadow gets the opacity scaled to 0..255 on its own, not multiplied by the
            // parent alpha i.
            shadow.a((int) (255.0f * f), paint);
        } else {
            paint.clearShadowLayer();
        }

        Path pathToDraw = this.path;
        pathToDraw.reset();

        for (int index = 0; index < this.contents.size(); ++index) {
            pathToDraw.addPath(((PathContent) this.contents.get(index)).getPath(), matrix);
        }

        canvas.drawPath(pathToDraw, paint);
        AsyncUpdates asyncUpdatesEnd = AsyncSettings.asyncUpdates;
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean includeParents) {
        Path pathToMeasure = this.path;
        pathToMeasure.reset();

        int i = 0;
        while (i < this.contents.size()) {
            pathToMeasure.addPath(((PathContent) this.contents.get(i)).getPath(), matrix);
            ++i;
        }

        pathToMeasure.computeBounds(rectF, false);
        // The bounds grow by one unit on every side beyond the exact path bounds.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
