/*
 * Key-value store seeded with a copy of the given map. set stores a value and pushes it to any
 * MutableValue registered for the same key in liveData or flows, so those observers see the new
 * value. handles is not touched by set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedValues {

   public final LinkedHashMap values;
   public final LinkedHashMap handles;
   public final LinkedHashMap liveData;
   public final LinkedHashMap flows;
   public final SavedValuesAccessor savedStateHandle;

   public SavedValues(Map<String, ? extends Object> initialValues) {
      // Copies the initial map, so later changes to the caller's map do not reach this store.
      this.values = new LinkedHashMap(initialValues);
      this.handles = new LinkedHashMap();
      this.liveData = new LinkedHashMap();
      this.flows = new LinkedHashMap();
     // The accessor gets this instance and is created after all four maps exist.
     this.savedStateHandle = new SavedValuesAccessor(this);
   }

   public final <T> void set(String key, T value) {
      // A null key throws NullPointerException here. Rewriting an existing key keeps its place in
      // the LinkedHashMap order.
      key.getClass();
      this.values.put(key, value);
      MutableValue liveDataValue = (MutableValue)this.liveData.get(key);
      if (liveDataValue != null) {
         liveDataValue.setValue(value);
      }

      MutableValue flowValue = (MutableValue)this.flows.get(key);
      if (flowValue != null) {
         flowValue.setValue(value);
      }

   }
}
