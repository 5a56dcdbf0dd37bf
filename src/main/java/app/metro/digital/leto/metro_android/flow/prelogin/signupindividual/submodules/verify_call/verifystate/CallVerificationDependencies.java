/*
 * Holds an ApiService and a SessionStore as one pair of final references, set once in the
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate;

import unnamed.ApiService;
import unnamed.SessionStore;

public final class CallVerificationDependencies {
   public final ApiService apiService;
   public final SessionStore sessionStore;

   public CallVerificationDependencies(ApiService apiService, SessionStore sessionStore) {
      this.apiService = apiService;
      this.sessionStore = sessionStore;
   }
}
