/*
 * Keyframe animation base whose keyframe value type and output type are the same T.
 */
package unnamed;

import java.util.List;

public abstract class ListKeyframeAnimation<T> extends KeyframeAnimationBase<T, T> {
   public ListKeyframeAnimation(List keyframes) {
      super(keyframes);
   }
}
