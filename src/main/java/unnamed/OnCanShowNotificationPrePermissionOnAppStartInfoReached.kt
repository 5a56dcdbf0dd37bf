/*
 * An AppEvent carrying one Resource2<Boolean>; equality follows that value.
 */
package unnamed

data class OnCanShowNotificationPrePermissionOnAppStartInfoReached(val canShowPrePermission: Resource2<Boolean>) : AppEvent
