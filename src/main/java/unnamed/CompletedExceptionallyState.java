/*
 * Holds a completion cause plus a resumed flag kept in a volatile int, which the static field
 * updater changes atomically without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedExceptionallyState extends CompletionCause {
   private volatile int _resumed$volatile;
   public static final AtomicIntegerFieldUpdater resumedUpdater;
   
   static {
      // The string must match the volatile field's name exactly, or newUpdater throws while the
      // class initialises.
      resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionallyState.class, "_resumed$volatile");
   }

   // Not meant to be called: always throws before the object is built.
   public CompletedExceptionallyState() {
      super(alwaysThrow(), false);
   }

   public CompletedExceptionallyState(Throwable cause, boolean handled) {
      super(cause, handled);
   }

   /**
    * throw null raises a NullPointerException, so no Throwable is ever returned.
    */
   private static Throwable alwaysThrow() {
      throw null;
   }
}
