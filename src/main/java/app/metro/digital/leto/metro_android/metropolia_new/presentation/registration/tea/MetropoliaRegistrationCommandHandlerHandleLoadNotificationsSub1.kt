/*
 * Turns a loaded notification-subscription resource into a UserNotificationsSubLoaded event
 * without changing it, as a function object for mapping results to events.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea

import unnamed.Resource
import unnamed.UserNotificationsSubLoaded

private object MetropoliaRegistrationCommandHandlerHandleLoadNotificationsSub1 : Function1<Resource<UserNotificationDto>, UserNotificationsSubLoaded> {
  override fun invoke(notificationsSubResource: Resource<UserNotificationDto>): UserNotificationsSubLoaded
      = UserNotificationsSubLoaded(notificationsSubResource)
}
