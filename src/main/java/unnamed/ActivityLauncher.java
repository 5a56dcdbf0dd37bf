/*
 * Starts an activity-result request for a key that was registered earlier. It looks up the key's
 * request code in the registry's map and adds the key to the registry's launched list. It then
 * hands the code, the contract and the input to the registry, and takes the key back out of the
 * list if that call throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
   public final androidx.activity.result.a registry;
   public final String key;
   public final androidx.activity.result.contract.ActivityResultContract<Object, Object> contract;

   public ActivityLauncher(androidx.activity.result.a registry, String key, androidx.activity.result.contract.ActivityResultContract<Object, Object> contract) {
      super();
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public void launch2(Object input) {
      LinkedHashMap keyToRequestCode = this.registry.b;
      ArrayList launchedKeys = this.registry.d;
      String key = this.key;
      Object requestCode = keyToRequestCode.get(key);
      androidx.activity.result.contract.ActivityResultContract<Object, Object> contract = this.contract;
      if (requestCode != null) {
         int code = ((Number)requestCode).intValue();
         // The key is added before dispatch, so it is already in the launched list while the
         // registry handles the request.
         launchedKeys.add(key);

         try {
            this.registry.b(code, contract, input);
         } catch (Exception e) {
            // The key is taken back out only on failure, and the same exception is rethrown, so a
            // failed launch leaves no stale entry behind.
            launchedKeys.remove(key);
            throw e;
         }
      } else {
         // A missing request code means the key was never registered. The helper gets the contract
         // and the input so it can name them in its message.
         MessageHelpers.illegalStateFor("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
      }
   }
}
