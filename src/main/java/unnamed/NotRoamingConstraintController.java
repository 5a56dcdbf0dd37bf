/*
 * Decides whether work that needs a non-roaming network is blocked. Specs with any other network
 * type are not handled here, and a network passes only when it is both connected and not roaming;
 * getReason reports 7.
 */
package unnamed;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpec;

public final class NotRoamingConstraintController extends ConstraintController {
   public final int constraintId;

   static {
      LogTags.withPrefix("NetworkNotRoamingCtrlr");
   }

   public NotRoamingConstraintController(wv1 tracker) {
      super(tracker);
      this.constraintId = 7;
   }

   @Override
   public final int getReason() {
      return this.constraintId;
   }

   @Override
   public final boolean hasConstraint(WorkSpec workSpec) {
      return workSpec.j.a == NetworkType.NOT_ROAMING;
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkStatus status = (NetworkStatus)value;
      status.getClass();
      // Being connected but roaming, or not connected at all, both yield true.
      return !status.isConnected || !status.isNotRoaming;
   }
}
