package unnamed

/** The common type of the messages that the screens' stores take. */
interface BaseEvent
