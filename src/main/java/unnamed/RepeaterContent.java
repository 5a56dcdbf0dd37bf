/*
 * Draws the content that precedes it in a Lottie shape group several times, placing each copy with
 * a transform evaluated at its own progress. copies and offset are animations taken from the
 * LottieLayerFactory's startColor and endColor, and the transform comes from its dash; a change to
 * any of them invalidates the drawable. applyToItems must run first, because it fills contents,
 * which setContents, resolveKeyPath, draw, getBounds and getPath all use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class RepeaterContent implements AbsorbingContent, PathContent, ContentGroup, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final Matrix matrix;
    public final Path path;
    public final LottieDrawable drawable;
    public final com.airbnb.lottie.model.layer.a layer;
    public final String name;
    public final FloatAnimation copies;
    public final FloatAnimation offset;
    public final AnimatableTransform transform;
    public final boolean reversed;
    public ShapeGroup contents;


    public RepeaterContent(final LottieDrawable lottieDrawable, final com.airbnb.lottie.model.layer.a layer,
                           final LottieLayerFactory repeaterV2) {
        super();
        this.matrix = new Matrix();
        this.path = new Path();
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = repeaterV2.name;
        // reversed is taken from enabled and is only passed on to the ShapeGroup built in
        // applyToItems.
        this.reversed = repeaterV2.enabled;
        this.copies = repeaterV2.startColor.createAnimation();
        layer.h(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = repeaterV2.endColor.createAnimation();
        layer.h(this.offset);
        this.offset.addUpdateListener(this);
        final TransformModel dash = repeaterV2.dash;
        Objects.requireNonNull(dash);
        this.transform = new AnimatableTransform(dash);
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListeners(this);
    }

    @Override
    public final void onAnimationUpdated() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List<TreeNode2> list, final List<TreeNode2> list2) {
        this.contents.setContents(list, list2);
    }

    @Override
    public final void resolveKeyPath(final KeyPath keyPath, final int n, final ArrayList list, final KeyPath keyPath2) {
        // The repeater resolves itself first, then each contained item that is a KeyPathElement.
        MiscUtils.resolveKeyPath(keyPath, n, list, keyPath2, this);
        for (int i = 0; i < this.contents.items.size(); ++i) {
            final TreeNode2 treeNode2 = (TreeNode2) this.contents.items.get(i);
            if (treeNode2 instanceof KeyPathElement) {
                MiscUtils.resolveKeyPath(keyPath, n, list, keyPath2, (KeyPathElement) treeNode2);
            }
        }
    }

    @Override
    public final void addValueCallback(final KeyframeValue keyFrameValue, final Object o) {
        // The transform gets the first chance at a callback. Only when it declines is the property
        // compared, by reference, with the copies and offset constants, and anything else is
        // ignored.
        if (this.transform.setValueCallback(keyFrameValue, o)) {
            return;
        }
        if (o == TextStyleConstants.REPEATER_COPIES) {
            this.copies.setValueCallback(keyFrameValue);
        } else if (o == TextStyleConstants.REPEATER_OFFSET) {
            this.offset.setValueCallback(keyFrameValue);
        }
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n,
                     final com.airbnb.lottie.utils.a drawOptions) {
        final float floatValue = (Float) this.copies.getValue();
        final float floatValue2 = (Float) this.offset.getValue();
        final AnimatableTransform transform = this.transform;
        final float n2 = transform.startOpacity.getValue().floatValue() / 100.0f;
        final float n3 = transform.endOpacity.getValue().floatValue() / 100.0f;

        // Copies are drawn from the highest index down to 0; a fractional count is truncated, and
        // a count below 1 draws nothing.
        for (int i = ((int) floatValue) - 1; i >= 0; --i) {
            this.matrix.set(matrix);
            this.matrix.preConcat(transform.getMatrixAtProgress(i + floatValue2));
            // Alpha scales n by an interpolation between start and end opacity, read as
            // percentages, at i / copies. With copies 2.7 the loop runs for i = 1 and 0, at
            // fractions 1/2.7 ≈ 0.37 and 0.
            this.contents.draw(canvas, this.matrix, (int) (n * MiscUtils.lerp(n2, n3, i / floatValue)), drawOptions);
        }
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        // Bounds come from the contents alone, without the copy transforms.
        this.contents.getBounds(rectF, matrix, b);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // The returned Path is a field reused on every call, so a later call overwrites it; each
        // copy uses only the transform at its own progress.
        final Path path = this.contents.getPath();
        this.path.reset();
        final float floatValue = (Float) this.copies.getValue();
        final float floatValue2 = (Float) this.offset.getValue();
        for (int i = (int) floatValue - 1; i >= 0; --i) {
            final Matrix matrix = this.transform.getMatrixAtProgress(i + floatValue2);
            this.matrix.set(matrix);
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void applyToItems(final ListIterator<TreeNode2> listIterator) {
        // A non-null contents means the items were already absorbed, so repeated calls change
        // nothing.
        if (this.contents != null) {
            return;
        }
        // skip back to this element; everything before it is absorbed
        for (
                ; (listIterator.hasPrevious()) && (listIterator.previous() != this);
        ) ;
        final ArrayList<TreeNode2> list = new ArrayList<TreeNode2>();
        while (listIterator.hasPrevious()) {
            // Every item before the repeater is removed from the list. For example, [A, B, R, C]
            // becomes [R, C], with A and B collected as [B, A] and then reversed to [A, B].
            list.add(listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(list);
        this.contents = new ShapeGroup(this.drawable, this.layer, "Repeater", this.reversed, list, null);
    }
}
