package unnamed;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class Triple3Function implements Function3 {
   public final TriFunction function;

   public Triple3Function(TriFunction function) {
      this.function = function;
   }

   /**
    * All three values must be non-null. Each getClass call throws NullPointerException before the
    * function runs.
    */
   @Override
   public final Object a(Object first, Object second, Object third) {
      first.getClass();
      second.getClass();
      third.getClass();
      return (Triple) this.function.invoke(first, second, third);
   }
}
