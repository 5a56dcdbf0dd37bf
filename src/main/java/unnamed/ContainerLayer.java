/*
 * Puts the whole layer's content into one ShapeGroup named "__container" and sends bounds, drawing
 * and key-path resolution to it. When the layer model has a drop-shadow model, a
 * DropShadowAnimation is built. Value callbacks for shadow color, opacity, direction, distance and
 * radius are routed into that animation, and drawing uses the shadow it produces. l() prefers this
 * layer's own p.w value and otherwise takes the parent composition's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends com.airbnb.lottie.model.layer.a {
	public final com.airbnb.lottie.model.layer.b parentComposition;
	public final ShapeGroup container;
	public DropShadowAnimation transform;

	public ContainerLayer(LottieDrawable lottieDrawable, Layer layer, com.airbnb.lottie.model.layer.b parentComposition, LottieComposition lottieComposition) {
		super(lottieDrawable, layer);
		this.parentComposition = parentComposition;
		ShapeGroupModel containerLayer = new ShapeGroupModel("__container", false, layer.a);
		container = new ShapeGroup(lottieDrawable, this, containerLayer, lottieComposition);
		List list = Collections.EMPTY_LIST;
		// The container starts with empty content lists on both sides, so it has no content ahead
		// of it.
		container.setContents(list, list);
		// transform stays null when there is no drop-shadow model, which is why every shadow
		// branch in d checks it before use.
		DropShadowModel dropShadow = p.x;
		if (dropShadow != null) {
			transform = new DropShadowAnimation(this, this, dropShadow);
		}
	}

	public final void d(KeyframeValue keyframeValue, Object obj) {
		super.d(keyframeValue, obj);
		PointF pointA = TextStyleConstants.pointA;
		// boxed property key, compared by identity
		Integer shadowColor = 5;
		// Autoboxing 5 goes through Integer.valueOf, which caches values from -128 to 127, so this
		// identity test matches any other boxed 5 passed as the key.
		if (obj == shadowColor && transform != null) {
			transform.color.setValueCallback(keyframeValue);
		} else if (obj == TextStyleConstants.SHADOW_OPACITY && transform != null) {
			// Opacity goes through a setter on the animation rather than through a property's
			// setValueCallback like the other shadow keys.
			transform.setOpacityCallback(keyframeValue);
		} else if (obj == TextStyleConstants.SHADOW_DIRECTION && transform != null) {
			transform.direction.setValueCallback(keyframeValue);
		} else if (obj == TextStyleConstants.SHADOW_DISTANCE && transform != null) {
			transform.distance.setValueCallback(keyframeValue);
		} else if (obj == TextStyleConstants.SHADOW_RADIUS && transform != null) {
			transform.radius.setValueCallback(keyframeValue);
		}
	}

	public final void g(RectF rectF, Matrix matrix, boolean parentMatrix) {
		super.g(rectF, matrix, parentMatrix);
		container.getBounds(rectF, n, parentMatrix);
	}

	public final void k(Canvas canvas, Matrix matrix, int parentAlpha, com.airbnb.lottie.utils.a parentAlpha2) {
		DropShadowAnimation transformAnimation = transform;
		com.airbnb.lottie.utils.a parentAlpha3;
		if (transformAnimation != null) {
			// With a shadow animation, the value built from the current matrix and parentAlpha
			// replaces the incoming parentAlpha2 for the container's draw.
			parentAlpha3 = transformAnimation.getShadow(matrix, parentAlpha);
		} else {
			parentAlpha3 = parentAlpha2;
		}
		container.draw(canvas, matrix, parentAlpha, parentAlpha3);
	}

	public final PlaybackUnit l() {
		// Falls back to the parent composition's value only when this layer's own value is null.
		PlaybackUnit blur = p.w;
		if (blur != null) {
			return blur;
		}
		return parentComposition.p.w;
	}

	public final void p(KeyPath keyPath, int parentDepth, ArrayList list, KeyPath parentKeyPath) {
		container.resolveKeyPath(keyPath, parentDepth, list, parentKeyPath);
	}
}
