package unnamed

/**
 * A message of the splash screen's store: the answers its commands bring back (the saved welcome animation, its file,
 * the emergency mode, the user's type) and the screen's own events.
 */
interface AnimationContentEvent
