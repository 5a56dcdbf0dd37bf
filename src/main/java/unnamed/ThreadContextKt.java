/*
 * Saves and restores per-thread state for the elements of a coroutine context. threadStateOf folds
 * the context into either a number or a single StatefulContext. updateThreadContext turns a zero
 * into the NO_THREAD_ELEMENTS sentinel, any other number into a CoroutineState built by a second
 * fold, and a single element into its getState value. restoreThreadContext must later get that
 * returned value for the same context to put the old states back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt {
   public static final TaggedWrapper NO_THREAD_ELEMENTS = new TaggedWrapper(6, "NO_THREAD_ELEMENTS");
   public static final ServiceDefinitionFactory2 COUNT_ALL_KEY = new ServiceDefinitionFactory2(28);
   public static final ContextKey UPDATE_STATE_KEY = new ContextKey(4);
   public static final StateFactoryKey STATE_FACTORY_KEY = new StateFactoryKey((byte)0, 10);

   /**
    * oldState must be the value that updateThreadContext returned for this context.
    */
   public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
      if (oldState != NO_THREAD_ELEMENTS) {
         if (!(oldState instanceof CoroutineState)) {
            // A value that is neither the sentinel nor a CoroutineState belongs to one element,
            // which the fold with UPDATE_STATE_KEY yields so that it can receive its old state.
            Object element = context.fold(null, UPDATE_STATE_KEY);
            element.getClass();
            ((StatefulContext)element).setState(oldState);
         } else {
            CoroutineState state = (CoroutineState)oldState;
            StatefulContext<Object>[] continuations = state.continuations;
            int index = continuations.length - 1;
            // Walks from the last index down to 0, pairing each element with the value saved at
            // the same index.
            if (index >= 0) {
               // restore in reverse order of update
               while (true) {
                  int next = index - 1;
                  StatefulContext<Object> element = continuations[index];
                  element.getClass();
                  element.setState(state.values[index]);
                  if (next < 0) {
                     break;
                  }

                  index = next;
               }
            }
         }
      }

   }

   public static final Object threadStateOf(CoroutineContext context) {
      Object count = context.fold(0, COUNT_ALL_KEY);
      count.getClass();
      return count;
   }

   public static final Object updateThreadContext(CoroutineContext context, Object oldState) {
      Object state = oldState;
      // A null oldState means the state is computed from the context first.
      if (oldState == null) {
         state = threadStateOf(context);
      }

      // A zero means there is nothing to update, and the sentinel makes restoreThreadContext do
      // nothing.
      if (state == Integer.valueOf(0)) {
         return NO_THREAD_ELEMENTS;
      } else if (state instanceof Integer) {
         return context.fold(
            new CoroutineState(((Number)state).intValue(), context),
            STATE_FACTORY_KEY
         );
      } else {
         return ((StatefulContext)state).getState();
      }
   }
}
