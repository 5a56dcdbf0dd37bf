/*
 * Static helpers that forward to ViewConfiguration's fling velocity limits for a specific input
 * device, axis and source. Each returns the scaled value that ViewConfiguration reports, in pixels
 * per second.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewFlingVelocities {
   public static int getMaxFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
   }

   public static int getMinFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
   }
}
