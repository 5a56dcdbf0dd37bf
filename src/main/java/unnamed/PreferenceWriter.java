/*
 * Updates one DataStore preference as an RxJava mapping step. Given the current Preferences, it
 * makes a mutable copy and converts the stored PreferenceKey to a DataStore key through
 * AuthTokenProvider. It then sets the value and emits the result as a Single. Values for
 * ObjectPrefKey keys go through the provider's serializer first, while other values are stored
 * unchanged.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PreferenceWriter implements Function {
   public final PreferenceKey $key;
   public final Object $value;
   public final AuthTokenProvider provider;

   public PreferenceWriter(AuthTokenProvider provider, PreferenceKey key, Object value) {
      super();
      this.provider = provider;
      this.$key = key;
      this.$value = value;
   }

   @Override
   public final Object apply(Object input) {
      Preferences preferences = (Preferences)input;
      Preferences.Key mutableKeySource = null;
      MutablePreferences mutablePreferences = preferences.toMutablePreferences();
      PreferenceKey key = this.$key;
      // The key is converted every time apply runs, not once in the constructor.
      mutableKeySource = AuthTokenProvider.toDataStoreKey(key);
      Object value = this.$value;
      // Object-typed keys are stored in serialized form
      if (key instanceof ObjectPrefKey) {
         value = this.provider.serializer.serialize(this.$value);
      }

      mutablePreferences.g(mutableKeySource, value);
      // The mutated copy is returned, not the input Preferences.
      return Single.just(mutablePreferences);
   }
}
