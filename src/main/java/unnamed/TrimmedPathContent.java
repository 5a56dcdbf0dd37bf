/*
 * Lottie shape content that turns an animated shape into a Path. setContents scans the contents
 * before it, keeping trim paths of type SIMULTANEOUSLY and handing shape modifiers to the
 * animation. getPath rebuilds the path lazily and reuses it until the animation or a listened
 * content reports a change through onValueChanged, which also invalidates the drawable.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimmedPathContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final String contentName;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation shapeAnimation;
    /**
     * true marks the cached path as up to date: getPath sets it after a rebuild, and
     * onValueChanged clears it.
     */
    public boolean pathDirty;
    public final Path path;
    public final CallbackHolder2 trimPaths;

    public TrimmedPathContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, ShapePathModel model) {
        super();
        this.path = new Path();
        this.trimPaths = new CallbackHolder2();
        this.contentName = model.name;
        this.hidden = model.hidden;
        this.drawable = drawable;
        ShapeKeyframeAnimation animation = new ShapeKeyframeAnimation(((List)model.shape.keyframes));
        this.shapeAnimation = animation;
        // The animation is added to the layer, and this object listens to it, so keyframe updates
        // clear the cached path.
        layer.h(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        List shapeModifiers = null;
        // Only contents before this one are scanned; contentsAfter is not used.
        for(int index = 0; index < ((ArrayList)contentsBefore).size(); ++index) {
            Object content = ((List)contentsBefore).get(index);
            // Trims of any other type are not collected here and are not applied by getPath.
            if(content instanceof TrimPathContent && ((TrimPathContent)content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                ((ArrayList)this.trimPaths.value).add(((TrimPathContent)content));
                ((TrimPathContent)content).addListener(this);
            }
            else if(content instanceof ShapeModifierContent) {
                if(shapeModifiers == null) {
                    shapeModifiers = new ArrayList();
                }

                shapeModifiers.add(((ShapeModifierContent)content));
                ((ShapeModifierContent)content).setListener(this);
            }
        }

        // If no modifier is found the field is set to null, replacing any list from an earlier
        // call.
        this.shapeAnimation.shapeModifiers = shapeModifiers;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addValueCallback(ValueCallback callback, Object property) {
        // Only the SHAPE_PATH property takes a callback; other properties are ignored.
        if(property == TextStyleConstants.SHAPE_PATH) {
            this.shapeAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return this.contentName;
    }

    @Override
    public Path getPath() {
        // With a value callback set, the path is rebuilt on every call, whatever the cached flag
        // says.
        if(!this.pathDirty || this.shapeAnimation.valueCallback != null) {
            Path currentPath = this.path;
            currentPath.reset();
            // A hidden shape gives an empty path, still marked as current.
            if(this.hidden) {
                this.pathDirty = true;
                return currentPath;
            }

            Path animatedPath = (Path)this.shapeAnimation.getValue();
            // With no animated value the path stays empty and is not marked current, so the next
            // call tries again.
            if(animatedPath == null) {
                return currentPath;
            }

            currentPath.set(animatedPath);
            // The copy gets the even-odd fill type, and trimming runs last on it.
            currentPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            this.trimPaths.applyTrim(currentPath);
            this.pathDirty = true;
            return currentPath;
        }

        return this.path;
    }
}
