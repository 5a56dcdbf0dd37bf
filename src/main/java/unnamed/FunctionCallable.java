/*
 * Adapts a Kotlin Function0 to Callable, so each call invokes the function and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class FunctionCallable implements Callable {
   public final Function0 function;

   public FunctionCallable(Function0 function) {
      this.function = function;
   }

   @Override
   public final Object call() {
      return this.function.invoke();
   }
}
