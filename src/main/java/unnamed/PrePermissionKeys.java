/*
 * Maps each pre-permission type to a short string key; the default branch throws if an unmapped
 * constant is passed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

public final class PrePermissionKeys {
   public static String keyFor(PrePermissionType type) {
      switch(type) {
      case AppStarted:
         return "onstart";
      case FirstOrder:
         return "order";
      case Stocks:
         return "promo";
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
