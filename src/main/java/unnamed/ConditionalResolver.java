/*
 * Reducer that routes OTP events. Verified events go to the first reducer and Failed events to the
 * second, each getting the same state and event.
 */
package unnamed;

import com.metro.tea.core.reducer.Reducer;
import com.metro.tea.core.reducer.StateUpdate;

public final class ConditionalResolver implements Reducer {
   public final Reducer verifiedResolver;
   public final Reducer failedResolver;

   public ConditionalResolver(Reducer verifiedResolver, Reducer failedResolver) {
      this.verifiedResolver = verifiedResolver;
      this.failedResolver = failedResolver;
   }

   @Override
   public final StateUpdate reduce(Object state, Object event) {
      if (event instanceof app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent.Verified) {
         return this.verifiedResolver.reduce(state, event);
      } else {
         // An event of neither type is not passed on; it gets a new StateUpdate built from three
         // nulls.
         return (StateUpdate)(event instanceof app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent.Failed ? this.failedResolver.reduce(state, event) : new StateUpdate(null, null, null));
      }
   }
}
