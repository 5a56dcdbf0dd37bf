package unnamed;

import io.reactivex.Single;

/**
 * Every accessor returns a Single; there are eight in total.
 */
public interface AppSettings {
   Single contentFlow();

   Single emptyFlow();

   Single errorFlow();

   Single eventFlow();

   Single loadingFlow();

   Single refreshFlow();

   Single stateFlow();

   Single successFlow();
}
