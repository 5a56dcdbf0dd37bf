package unnamed

/**
 * A message to the main activity's store: something that happened (a user action, an intent, data
 * that arrived) which its reducer turns into a new state, navigation effects and commands.
 */
interface AppEvent
