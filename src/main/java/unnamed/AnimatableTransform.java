/*
 * Holds the keyframe animations for a layer's transform (anchor, position, scale, rotation, skew,
 * skew angle and three opacities) and turns their current values into one Android Matrix. The
 * constructor creates an animation for each property that is present. addAnimationsToLayer and
 * addListeners then register those animations with a layer and an update listener.
 * setValueCallback can later install callbacks or create missing animations. getMatrix and
 * getMatrixAtProgress both reset and rebuild the same matrix field and return it, so a caller
 * holding an earlier result sees it overwritten by the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Collections;

public final class AnimatableTransform {
	/**
	 * Reused output of getMatrix and getMatrixAtProgress; each of them resets it before building.
	 */
	public final Matrix matrix;
	public BaseKeyframeAnimation<PointF, PointF> anchor;
	/**
	 * When true, getMatrix takes the rotation from the direction of travel along the position path
	 * and ignores the rotation animation.
	 */
	public final boolean autoOrient;
	public BaseKeyframeAnimation<Integer, Integer> opacity;
	public BaseKeyframeAnimation<?, Float> startOpacity;
	public BaseKeyframeAnimation<?, Float> endOpacity;
	public BaseKeyframeAnimation<?, PointF> position;
	public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale;
	public BaseKeyframeAnimation<Float, Float> rotation;
	public FloatAnimation skew;
	public FloatAnimation skewAngle;
	public final Matrix rotationMatrix;
	public final Matrix skewMatrix;
	public final Matrix skewRotationMatrix;
	/**
	 * Scratch array of 9 values in Android Matrix order; a skewed getMatrix call clears and fills
	 * it once for each of the three helper matrices.
	 */
	public final float[] matrixValues;

	/**
	 * Each property missing from properties leaves its animation null; getMatrix and addListeners
	 * check each one for null before use.
	 */
	public AnimatableTransform(TransformProperties properties) {
		Matrix matrix = new Matrix();
		this.matrix = matrix;
		this.anchor = properties.anchorPoint == null ? null : properties.anchorPoint.createAnimation();
		AnimatableValue<PointF, PointF> positionValue = properties.position;
		this.position = positionValue == null ? null : positionValue.createAnimation();
		this.scale = properties.scale == null ? null : properties.scale.createAnimation();
		this.rotation = properties.rotation == null ? null : properties.rotation.createAnimation();
		this.skew = properties.skew == null ? null : properties.skew.createAnimation();
		// The helper matrices and the 9-value scratch array are always created, since a skew
		// value callback may add skew later. getMatrix uses them only while skew is non-null.
		this.rotationMatrix = new Matrix();
		this.skewMatrix = new Matrix();
		this.skewRotationMatrix = new Matrix();
		this.matrixValues = new float[9];
		this.skewAngle = properties.skewAngle == null ? null : properties.skewAngle.createAnimation();
		if (properties.opacity != null) {
			this.opacity = properties.opacity.createAnimation();
		}
		if (properties.startOpacity != null) {
			this.startOpacity = properties.startOpacity.createAnimation();
		} else {
			this.startOpacity = null;
		}
		if (properties.endOpacity != null) {
			this.endOpacity = properties.endOpacity.createAnimation();
		} else {
			this.endOpacity = null;
		}
		this.autoOrient = properties.autoOrient;
	}

	/**
	 * Passes every animation field to the layer, null ones included. Animations that
	 * setValueCallback creates afterwards reach the layer only if this is called again.
	 */
	public final void addAnimationsToLayer(BaseLayer layer) {
		layer.addAnimation(this.opacity);
		layer.addAnimation(this.startOpacity);
		layer.addAnimation(this.endOpacity);
		layer.addAnimation(this.anchor);
		layer.addAnimation(this.position);
		layer.addAnimation(this.scale);
		layer.addAnimation(this.rotation);
		layer.addAnimation(this.skew);
		layer.addAnimation(this.skewAngle);
	}

	/**
	 * Registers the listener on each non-null animation; like addAnimationsToLayer, it covers only
	 * the animations that exist at the time of the call.
	 */
	public final void addListeners(BaseKeyframeAnimation.AnimationListener animationListener) {
		BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
		if (opacity != null) {
			opacity.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
		if (startOpacity != null) {
			startOpacity.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
		if (endOpacity != null) {
			endOpacity.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
		if (anchor != null) {
			anchor.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<?, PointF> position = this.position;
		if (position != null) {
			position.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
		if (scale != null) {
			scale.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
		if (rotation != null) {
			rotation.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation skew = this.skew;
		if (skew != null) {
			skew.addUpdateListener(animationListener);
		}
		BaseKeyframeAnimation skewAngle = this.skewAngle;
		if (skewAngle != null) {
			skewAngle.addUpdateListener(animationListener);
		}
	}

	/**
	 * Matches the property by identity against TextStyleConstants keys, and against the boxed 3
	 * for opacity. If the matching animation is null, a ValueCallbackAnimation with a default
	 * value takes its place: an origin point, a new ScaleFactor, 0 degrees or 100 opacity.
	 * Otherwise the callback goes to the existing animation. Returns true when a property matched
	 * and false otherwise.
	 */
	public final boolean setValueCallback(KeyframeValue keyframeValue, Object property) {
		boolean handled = false;
		Float full = 100.0f;
		Float zero = 0.0f;
		if (property == TextStyleConstants.pointA) {
			BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
			if (anchor == null) {
				this.anchor = new ValueCallbackAnimation(keyframeValue, new PointF());
				return true;
			}
			anchor.setValueCallback(keyframeValue);
			return true;
		} else if (property == TextStyleConstants.pointB) {
			BaseKeyframeAnimation<?, PointF> position = this.position;
			if (position == null) {
				this.position = new ValueCallbackAnimation(keyframeValue, new PointF());
				return true;
			}
			position.setValueCallback(keyframeValue);
			return true;
		} else {
			// The x and y keys apply only when position is a SplitPointAnimation; otherwise they
			// fall through the remaining checks and the method returns false.
			if (property == TextStyleConstants.sizeSmall) {
				BaseKeyframeAnimation<?, PointF> position = this.position;
				if (position instanceof SplitPointAnimation) {
					((SplitPointAnimation) position).xValueCallback = keyframeValue;
					return true;
				}
			}
			if (property == TextStyleConstants.sizeMedium) {
				BaseKeyframeAnimation<?, PointF> position = this.position;
				if (position instanceof SplitPointAnimation) {
					((SplitPointAnimation) position).yValueCallback = keyframeValue;
					return true;
				}
			}
			if (property == TextStyleConstants.scale) {
				BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
				if (scale == null) {
					this.scale = new ValueCallbackAnimation(keyframeValue, new ScaleFactor());
					return true;
				}
				scale.setValueCallback(keyframeValue);
				return true;
			} else if (property == TextStyleConstants.rotation) {
				BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
				if (rotation == null) {
					this.rotation = new ValueCallbackAnimation(keyframeValue, zero);
					return true;
				}
				rotation.setValueCallback(keyframeValue);
				return true;
			} else if (property == Integer.valueOf(3)) {
				BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
				if (opacity == null) {
					this.opacity = new ValueCallbackAnimation(keyframeValue, 100);
					return true;
				}
				opacity.setValueCallback(keyframeValue);
				return true;
			} else if (property == TextStyleConstants.startOpacity) {
				BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
				if (startOpacity == null) {
					this.startOpacity = new ValueCallbackAnimation(keyframeValue, Float.valueOf((float) full));
					return true;
				}
				startOpacity.setValueCallback(keyframeValue);
				return true;
			} else if (property == TextStyleConstants.endOpacity) {
				BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
				if (endOpacity == null) {
					this.endOpacity = new ValueCallbackAnimation(keyframeValue, Float.valueOf((float) full));
					return true;
				}
				endOpacity.setValueCallback(keyframeValue);
				return true;
			} else if (property == TextStyleConstants.skew) {
				// The skew and skew angle fields are typed FloatAnimation and getMatrix reads them
				// with getFloatValue, so a missing one is created as a FloatAnimation with a
				// single keyframe at 0, and the callback then supplies the value.
				if (this.skew == null) {
					this.skew = new FloatAnimation(Collections.singletonList(new Keyframe(zero)));
				}
				this.skew.setValueCallback(keyframeValue);
			} else if (property == TextStyleConstants.skewAngle) {
				if (this.skewAngle == null) {
					this.skewAngle = new FloatAnimation(Collections.singletonList(new Keyframe(zero)));
				}
				this.skewAngle.setValueCallback(keyframeValue);
			} else {
				return handled;
			}
			return true;
		}
	}

	/**
	 * Builds the matrix by pre-concatenation, so a point meets the steps in reverse of their order
	 * here: subtract the anchor, scale, skew, rotate, then translate by position. Steps whose
	 * value is an identity are skipped: a zero offset, zero degrees or a scale of 1 by 1.
	 */
	public final Matrix getMatrix() {
		PointF positionValue;
		this.matrix.reset();
		BaseKeyframeAnimation<?, PointF> position = this.position;
		if (position != null && (positionValue = position.getValue()) != null && (positionValue.x != 0.0f || positionValue.y != 0.0f)) {
			this.matrix.preTranslate(positionValue.x, positionValue.y);
		}
		if (this.autoOrient) {
			// face along the path: sample the position slightly ahead and rotate towards it
			if (position != null) {
				// Progress is saved and restored so that sampling the point 0.0001 ahead leaves
				// the animation where it was. Example: if the path moves from (0,0) toward (1,1),
				// atan2(1,1) gives 45 degrees.
				float progress = position.progress;
				PointF current = position.getValue();
				float currentX = current.x;
				float currentY = current.y;
				position.setProgress(0.0001f + progress);
				PointF ahead = position.getValue();
				position.setProgress(progress);
				this.matrix.preRotate((float) Math.toDegrees(Math.atan2(ahead.y - currentY, ahead.x - currentX)));
			}
		} else {
			BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
			if (rotation != null) {
				// A ValueCallbackAnimation is read through getValue; any other rotation animation
				// is read as a FloatAnimation.
				float degrees = (rotation instanceof ValueCallbackAnimation ? rotation.getValue().floatValue() : ((FloatAnimation) rotation).getFloatValue());
				if (degrees != 0.0f) {
					this.matrix.preRotate(degrees);
				}
			}
		}
		FloatAnimation skew = this.skew;
		if (skew != null) {
			// skew along the skew angle: rotate into it, apply the skew, rotate back
			FloatAnimation skewAngle = this.skewAngle;
			// With no skew angle, cos is 0 and sin is 1, the same as angle 0, which gives cos and
			// sin of 90 degrees. Example: angle 30 gives cos(60) = 0.5 and sin(60) ≈ 0.866.
			float cos = skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians((-skewAngle.getFloatValue()) + 90.0f));
			FloatAnimation angle = this.skewAngle;
			float sin = angle == null ? 1.0f : (float) Math.sin(Math.toRadians((-angle.getFloatValue()) + 90.0f));
			float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
			resetMatrixValues();
			float[] rotationValues = this.matrixValues;
			// In Android Matrix value order, indexes 0 and 4 are the scales, 1 is the x skew and 3
			// the y skew, so this fill is the rotation [[cos, sin], [-sin, cos]].
			rotationValues[0] = cos;
			rotationValues[1] = sin;
			float negativeSin = -sin;
			rotationValues[3] = negativeSin;
			rotationValues[4] = cos;
			rotationValues[8] = 1.0f;
			this.rotationMatrix.setValues(rotationValues);
			// Clearing between fills matters: the skew fill does not write index 1, which would
			// otherwise keep sin from the rotation fill.
			resetMatrixValues();
			float[] skewValues = this.matrixValues;
			skewValues[0] = 1.0f;
			// Index 3 shears y by tan times x; a 45 degree skew gives tan 1, so y' = x + y.
			skewValues[3] = tan;
			skewValues[4] = 1.0f;
			skewValues[8] = 1.0f;
			this.skewMatrix.setValues(skewValues);
			resetMatrixValues();
			float[] inverseValues = this.matrixValues;
			// The transpose of the first rotation, which is its inverse, so the combined matrix
			// rotates into the skew axis, shears, and rotates back.
			inverseValues[0] = cos;
			inverseValues[1] = negativeSin;
			inverseValues[3] = sin;
			inverseValues[4] = cos;
			inverseValues[8] = 1.0f;
			this.skewRotationMatrix.setValues(inverseValues);
			// After these two calls, skewRotationMatrix holds inverse * skew * rotation, which is
			// then pre-concatenated onto the main matrix.
			this.skewMatrix.preConcat(this.rotationMatrix);
			this.skewRotationMatrix.preConcat(this.skewMatrix);
			this.matrix.preConcat(this.skewRotationMatrix);
		}
		BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
		if (scale != null) {
			ScaleFactor scaleValue = scale.getValue();
			if (scaleValue != null && !(scaleValue.scaleX == 1.0f && scaleValue.scaleY == 1.0f)) {
				this.matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
			}
		}
		BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
		if (anchor != null) {
			PointF anchorValue = anchor.getValue();
			if (anchorValue != null && !(anchorValue.x == 0.0f && anchorValue.y == 0.0f)) {
				this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
			}
		}
		return this.matrix;
	}

	/**
	 * Clears the 9-value scratch array matrixValues.
	 */
	public final void resetMatrixValues() {
		for (int i = 0; i < 9; i++) {
			this.matrixValues[i] = 0.0f;
		}
	}

	/**
	 * Applies a fraction of each current value, with no anchor offset and no skew. Position is
	 * multiplied by amount, scale is raised to the power amount, and rotation is multiplied by
	 * amount about the anchor point. Example: amount 0.5 turns scale 4 into 2, position (10, 20)
	 * into (5, 10) and 90 degrees into 45; amount 0 gives the identity.
	 */
	public final Matrix getMatrixAtProgress(float amount) {
		PointF anchorValue = null;
		PointF positionValue = this.position == null ? null : this.position.getValue();
		BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
		ScaleFactor scaleValue = scale == null ? null : scale.getValue();
		this.matrix.reset();
		if (positionValue != null) {
			this.matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
		}
		if (scaleValue != null) {
			double exponent = amount;
			this.matrix.preScale((float) Math.pow(scaleValue.scaleX, exponent), (float) Math.pow(scaleValue.scaleY, exponent));
		}
		BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
		if (rotation != null) {
			float floatValue = rotation.getValue().floatValue();
			BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
			if (anchor != null) {
				anchorValue = anchor.getValue();
			}
			// With no anchor animation or value, the rotation pivots on the origin.
			this.matrix.preRotate(floatValue * amount, anchorValue == null ? 0.0f : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0f);
		}
		return this.matrix;
	}
}
