/*
 * Adapts a Kotlin three-argument function to RxJava's Function3. It rejects null arguments and
 * casts the result to Triple.
 */
package unnamed;

import io.reactivex.functions.Function3;

import kotlin.Triple;

public final class Triple3Function implements Function3 {
   public final kotlin.jvm.functions.Function3 function;

   public Triple3Function(kotlin.jvm.functions.Function3 function) {
      this.function = function;
   }

   public final Object a(Object first, Object second, Object third) {
      first.getClass();
      second.getClass();
      third.getClass();
      // A result that is not a Triple fails this cast with a ClassCastException.
      return (Triple) this.function.invoke(first, second, third);
   }

   @Override
   public final Object apply(Object first, Object second, Object third) {
      return a(first, second, third);
   }
}
