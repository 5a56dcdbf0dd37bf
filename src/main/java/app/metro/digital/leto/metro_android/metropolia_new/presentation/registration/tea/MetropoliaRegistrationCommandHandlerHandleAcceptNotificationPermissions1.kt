/*
 * Wraps the notification-permission result, which may hold null, in an AcceptNotificationsLoaded
 * event unchanged, as a function object for mapping results to events.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea

import unnamed.AcceptNotificationsLoaded
import unnamed.Determinate

private object MetropoliaRegistrationCommandHandlerHandleAcceptNotificationPermissions1 : Function1<Determinate<StatusResultResponse?>, AcceptNotificationsLoaded> {
  override fun invoke(result: Determinate<StatusResultResponse?>): AcceptNotificationsLoaded =
      AcceptNotificationsLoaded(result)
}
