/*
 * Animates a point whose x and y come from two separate float animations driven by one shared
 * progress. setProgress advances both, copies their values into values and then notifies
 * listeners. computeValue builds result from values, except that a coordinate comes from its value
 * callback when that callback is set and its animation has a current keyframe. Both getValue
 * overloads return the same reused result object, so it changes on the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends BaseKeyframeAnimation {
    public KeyframeValue xValueCallback;
    public KeyframeValue yValueCallback;
    public final FloatValueAnimation xKeyframes;
    public final FloatValueAnimation yKeyframes;
    public final PointF values = new PointF();
    public final PointF result = new PointF();

    public SplitPointAnimation(FloatValueAnimation xKeyframes, FloatValueAnimation yKeyframes) {
        // The base gets no keyframes of its own; the point is derived entirely from the two child
        // animations.
        super(Collections.emptyList());
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
        // Runs the overridden setProgress with the inherited progress once both children are
        // assigned, which that method needs. This fills values from the children at the start.
        setProgress(progress);
    }

    @Override
    public PointF getValue(Keyframe keyframe, float progress) {
        // The keyframe and progress arguments are ignored; the value depends only on the last
        // setProgress.
        return computeValue();
    }

    @Override
    public PointF getValue() {
        return computeValue();
    }

    @Override
    public void setProgress(float progress) {
        this.xKeyframes.setProgress(progress);
        this.yKeyframes.setProgress(progress);
        PointF pointF = this.values;
        // Each child must yield a non-null Float, because the value is unboxed here.
        float xValue = (Float) this.xKeyframes.getValue();
        float yValue = (Float) this.yKeyframes.getValue();
        pointF.set(xValue, yValue);
        // Listeners are told only after both coordinates are updated, so they never see a
        // half-updated point.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public PointF computeValue() {
        Float f = null;
        Float xValue;
        if (this.xValueCallback != null) {
            BaseKeyframeAnimation xAnimation = this.xKeyframes;
            Keyframe keyframe = xAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                // A keyframe with no end frame uses its start frame as the end frame.
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                xValue = (Float) this.xValueCallback.getValueInternal(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, xAnimation.getKeyframeProgress(), xAnimation.getInterpolatedKeyframeProgress(), xAnimation.progress);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yValueCallback != null) {
            BaseKeyframeAnimation yAnimation = this.yKeyframes;
            Keyframe keyframe2 = yAnimation.getCurrentKeyframe();
            if (keyframe2 != null) {
                Float endFrame2 = keyframe2.endFrame;
                float startFrame2 = keyframe2.startFrame;
                f = (Float) this.yValueCallback.getValueInternal(startFrame2, endFrame2 == null ? startFrame2 : endFrame2.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, yAnimation.getKeyframeProgress(), yAnimation.getInterpolatedKeyframeProgress(), yAnimation.progress);
            }
        }
        // y is set to 0 for now and replaced just below. For example, with values (3, 4), an x
        // callback returning 10 and no y callback, result becomes (10, 4).
        if (xValue == null) {
            this.result.set(this.values.x, 0.0f);
        } else {
            this.result.set(xValue.floatValue(), 0.0f);
        }
        if (f == null) {
            PointF pointF = this.result;
            pointF.set(pointF.x, this.values.y);
        } else {
            PointF pointF2 = this.result;
            pointF2.set(pointF2.x, f.floatValue());
        }
        return this.result;
    }
}
