package unnamed

/**
 * The message type of the profile data screen's store (ProfileInfoReducer reduces it): the results
 * that its commands reach (AddressReached, UserUpdated, ...) and the screen's own events.
 */
interface ProfileInfoNotificationEvent
