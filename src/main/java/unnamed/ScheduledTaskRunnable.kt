/*
 * Packs three untyped arguments and an integer selector into a Runnable whose run() casts the
 * arguments according to kind, so callers must pass them in the matching order. Kind 0 hands two
 * fragment operations and a transition effect to FragmentTransitionHelper. Kind 1 waits on a work
 * future, then updates the processor under its lock. Any other kind updates a ProfileFragment's
 * current item.
 */
package unnamed

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Runs one of three actions, selected by [kind], on the given arguments.
 */
internal class ScheduledTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val exitChild = first as SpecialEffectsController.Operation
                val enterChild = second as SpecialEffectsController.Operation
                val transitionEffect = third as DefaultSpecialEffectsController.TransitionEffect
                FragmentTransitionHelper.prepareSharedElementTransition(
                    exitChild.c,
                    enterChild.c,
                    transitionEffect.o,
                    transitionEffect.n
                )
            }
            1 -> {
                val processor = first as WorkProcessor
                val future: Future<*> = second as ResultFuture<*>
                val runner = third as WorkRunner
                // Reschedules unless the future reports otherwise.
                var reschedule = true
                try {
                    // Blocks until the future completes; on interruption or execution failure
                    // reschedule stays true.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val workId = WorkIds.idOf(runner.spec)
                    val id = workId.id
                    // Removes the runner only if it is still the one registered under this id, so
                    // a newer runner with the same id stays.
                    if (processor.getRunner(id) === runner) {
                        processor.removeRunner(id)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule
                    )
                    // Listeners are called while the lock is still held.
                    for (listener in processor.listeners) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            else -> {
                val fragment = first as ProfileFragment
                val next = second as ListItem?
                val profileMenu = third as ProfileHandlers
                // Compares keys rather than objects, so an item with the same key, or null after
                // null, changes nothing.
                if (fragment.currentItem?.key() != next?.key()) {
                    fragment.currentItem = next
                    // A null next still clears currentItem but posts nothing.
                    if (next != null) {
                        val bgExecutor = profileMenu.mainHandler
                        bgExecutor.post(TaskRunner2(3, fragment, next))
                    }
                }
            }
        }
    }
}
