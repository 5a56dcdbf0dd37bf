/*
 * A single shared dispatcher whose dispatch never runs the runnable it is given. It marks the
 * context's CoroutineTag as active, or, when the context has no tag, calls ResultFactory.fail with
 * an explanation. limitedParallelism always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends ContinuationDispatcher {
   public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

   @Override
   public String toString() {
      return "Dispatchers.Unconfined";
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable runnable) {
      // The tag is found by CoroutineTag.KEY; a context without that element takes the fail
      // branch.
      CoroutineTag tag = (CoroutineTag)context.get(CoroutineTag.KEY);
      if (tag != null) {
         tag.active = true;
      } else {
         ResultFactory.fail("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
      }
   }

   @Override
   public ContinuationDispatcher limitedParallelism(int parallelism) {
      throw new UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined");
   }
}
