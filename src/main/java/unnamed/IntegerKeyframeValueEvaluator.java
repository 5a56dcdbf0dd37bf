/*
 * Evaluator that produces an int for a keyframe at a given fraction. A value callback, if one is
 * set and the keyframe has an end frame, can supply the result. Otherwise the start and end values
 * are combined through ContextUtils.lerp with the fraction clamped to 0–1.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeValueEvaluator extends ListWrapper {
   public IntegerKeyframeValueEvaluator(List list) {
      super(list);
   }

   public final int getIntValue(KeyframeEntry<Integer> keyframe, float fraction) {
      Integer startValue = keyframe.startValue;
      // Both the start and end values are required; if either is missing, the code falls through
      // to the illegal-state call.
      if (startValue != null && keyframe.endValue != null) {
         KeyframeValue callback = this.valueCallback;
         if (callback != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
               Integer value = (Integer)callback.resolve(keyframe.startFrame, endFrame, startValue, keyframe.endValue, fraction, this.getInterpolatedProgress(), this.progress);
               // A null result from the callback is not final; evaluation falls back to the
               // clamped computation below.
               if (value != null) {
                  return value;
               }
            }
         }

         // A fraction of 1.4 becomes 1.0 and -0.2 becomes 0.0, so values outside the keyframe
         // range are never requested.
         float clamped = RangeUtils.clamp(fraction, 0.0F, 1.0F);
         return ContextUtils.lerp(startValue, clamped, keyframe.endValue.intValue());
      }
      ParameterJsonAdapter.throwIllegalState("Missing values for keyframe.");
      return 0;
   }

   @Override
   public final Object evaluate(KeyframeEntry keyframe, float fraction) {
      return this.getIntValue(keyframe, fraction);
   }
}
