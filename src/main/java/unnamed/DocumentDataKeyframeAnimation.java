/*
 * Keyframe animation for Lottie text DocumentData, which is not interpolated. It holds the start
 * value until progress is exactly 1, then switches to the end value.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframeAnimation extends ListWrapper {
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        DocumentData documentData = (DocumentData) keyframe.startValue;
        DocumentData documentData2 = (DocumentData) keyframe.endValue;
        // If a value callback is set, it decides the value. A missing end frame becomes
        // Float.MAX_VALUE, and a missing end value falls back to the start value.
        if (this.valueCallback != null) {
            float startFrame = keyframe.startFrame;
            Float f2 = keyframe.endFrame;
            return (DocumentData) this.valueCallback.resolve(startFrame, f2 == null ? Float.MAX_VALUE : f2.floatValue(), documentData, documentData2 == null ? documentData : documentData2, f, getInterpolatedProgress(), this.progress);
        }
        if (f == 1.0f && documentData2 != null) {
            return documentData2;
        }
        return documentData;
    }

    public DocumentDataKeyframeAnimation(List list) {
        super(list);
    }
}
