package unnamed

/**
 * Offers two entry points: one suspending, one running on the calling thread.
 */
interface SuspendableAction {

  /** Runs the action as a suspend function. */
  suspend fun runSuspend()

  /** Runs the action on the calling thread. */
  fun run()
}
