/*
 * Closed set of six singleton screen states. ALL exposes them as a read-only list in the fixed
 * order Loading, Empty, Success, Error, Hidden, Idle.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ScreenState2 {
   public static final List<ScreenState2> ALL = new AbstractList<ScreenState2>() {
      private List<ScreenState2> states() {
         // The list is rebuilt on every get and size call. The INSTANCE fields are therefore read
         // only when the list is used, not while ScreenState2 itself is being initialized.
         return kotlin.collections.CollectionsKt.listOf(new ScreenState2[]{Loading.INSTANCE, Empty.INSTANCE, Success.INSTANCE, Error.INSTANCE, Hidden.INSTANCE, Idle.INSTANCE});
      }

      @Override
      public ScreenState2 get(int index) {
         // Index 0 is Loading and index 5 is Idle; any other index throws
         // IndexOutOfBoundsException from the backing list.
         return states().get(index);
      }

      // Because only get and size are overridden, AbstractList makes add, set and remove throw
      // UnsupportedOperationException.
      @Override
      public int size() {
         return states().size();
      }
   };

   public static final class Empty extends ScreenState2 {
      public static final ScreenState2.Empty INSTANCE = new ScreenState2.Empty();
   }

   public static final class Error extends ScreenState2 {
      public static final ScreenState2.Error INSTANCE = new ScreenState2.Error();
   }

   public static final class Hidden extends ScreenState2 {
      public static final ScreenState2.Hidden INSTANCE = new ScreenState2.Hidden();
   }

   public static final class Idle extends ScreenState2 {
      public static final ScreenState2.Idle INSTANCE = new ScreenState2.Idle();
   }

   public static final class Loading extends ScreenState2 {
      public static final ScreenState2.Loading INSTANCE = new ScreenState2.Loading();
   }

   public static final class Success extends ScreenState2 {
      public static final ScreenState2.Success INSTANCE = new ScreenState2.Success();
   }
}
