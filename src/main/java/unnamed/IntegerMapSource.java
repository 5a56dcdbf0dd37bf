/*
 * A TaggedCoder whose createMap wraps the stored state, cast to List, in an
 * IntegerKeyframeValueEvaluator.
 */
package unnamed;

import java.util.List;

public final class IntegerMapSource extends TaggedCoder {
   public IntegerMapSource(int tag, Object value) {
      super(tag, value);
   }

   @Override
   public final KeyframeAnimationBase<Integer, Integer> createMap() {
      return new IntegerKeyframeValueEvaluator((List) this.state);
   }
}
