/*
 * Keyframe holder whose createAnimation casts its stored state to a List and wraps it in a new
 * PointAnimation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframes extends TaggedCoder {
    public PointKeyframes(int kind, Object state) {
        super(kind, state);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointAnimation((List) state);
    }
}
