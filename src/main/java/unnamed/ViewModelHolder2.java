/*
 * Injected parameter set seeded with a copy of the values from parameters a function supplies.
 * Lookups for the SavedStateData key are answered from storeOwner through androidx.lifecycle.w.a,
 * and all other keys go to the inherited lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ViewModelHolder2 extends InjectedParameters {
   public final StoreOwner storeOwner;

   public ViewModelHolder2(Function0 function, StoreOwner storeOwner) {
      super(copyValues(function), 2);
      this.storeOwner = storeOwner;
   }

   // Copies the values of the parameters supplied by the function, or starts empty.
   private static ArrayList copyValues(Function0 function) {
      InjectedParameters parameters;
      List<Object> values;
      ArrayList list;
      // The function is invoked once, during construction; a null function, a null result or null
      // values all give an empty list.
      if (function != null && (parameters = (InjectedParameters)function.invoke()) != null
            && (values = parameters.values) != null) {
         Collection collection = (Collection)values;
         // Copying into a new ArrayList keeps later changes to the supplier's list from affecting
         // this holder.
         list = new ArrayList<>(collection);
      } else {
         list = new ArrayList<>();
      }

      return list;
   }

   @Override
   public final Object getOrNull(ClassKey key) {
      // The key is compared against a ClassKey for SavedStateData obtained on every call, and this
      // check takes precedence over any value stored under that key.
      if (key.equals(ClassRefs.factory.of(SavedStateData.class))) {
         return androidx.lifecycle.w.a(this.storeOwner);
      }
      return super.getOrNull(key);
   }

   @Override
   public final <T> T get(ClassKey<?> key) {
      if (key.equals(ClassRefs.factory.of(SavedStateData.class))) {
         // The result is cast unchecked to the caller's T, so a mismatched type only fails where
         // the caller uses it.
         return (T)androidx.lifecycle.w.a(this.storeOwner);
      }
      return super.get(key);
   }
}
