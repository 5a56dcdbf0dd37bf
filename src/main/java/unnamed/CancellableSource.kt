package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CancellableContinuation
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

/**
 * Forwards reads from source and lets cancelling continuation interrupt the thread that created
 * this object.
 */
class CancellableSource(continuation: CancellableContinuation<*>, source: BufferedSource) :
  ForwardingSource(source),
  (Throwable?) -> Unit {

  private val state = AtomicInteger(STATE_UNINTERRUPTIBLE)
  /**
   * Captured at construction. Interrupts target this thread, so reads are expected to run on it.
   */
  private val thread: Thread = Thread.currentThread()

  init {
    continuation.invokeOnCancellation(this)
    while (true) {
      when (val state = state.get()) {
        STATE_UNINTERRUPTIBLE -> if (this.state.compareAndSet(state, STATE_INTERRUPTIBLE)) break
        STATE_PENDING, STATE_INTERRUPTING, STATE_INTERRUPTED -> break

        else -> error("Illegal state: $state")
      }
    }
  }

  fun acquire() {
    while (true) {
      when (val state = state.get()) {
        // Finishing stops later cancellations from interrupting the thread. If an interrupt was
        // already delivered, its flag is cleared instead.
        STATE_INTERRUPTIBLE, STATE_PENDING -> if (this.state.compareAndSet(state, STATE_FINISHED)) return
        STATE_INTERRUPTING -> {
          // Wait until the interrupting thread has finished.
        }
        STATE_INTERRUPTED -> {
          Thread.interrupted()
          return
        }

        else -> error("Illegal state: $state")
      }
    }
  }

  fun release(mayInterrupt: Boolean) {
    while (true) {
      when (val state = state.get()) {
        STATE_INTERRUPTIBLE, STATE_UNINTERRUPTIBLE -> if (this.state.compareAndSet(
            state,
            if (mayInterrupt) STATE_INTERRUPTIBLE else STATE_UNINTERRUPTIBLE,
          )
        ) return
        // A cancellation arrived during a read and is delivered now. While the state is
        // interrupting, other callers spin until interrupt() returns.
        STATE_PENDING -> if (this.state.compareAndSet(state, STATE_INTERRUPTING)) {
          thread.interrupt()
          this.state.set(STATE_INTERRUPTED)
          return
        }
        STATE_INTERRUPTING -> {
          // Wait until the interrupting thread has finished.
        }
        STATE_INTERRUPTED -> {
          return
        }

        else -> error("Illegal state: $state")
      }
    }
  }

  override fun invoke(cause: Throwable?) {
    while (true) {
      when (val state = state.get()) {
        STATE_INTERRUPTIBLE -> if (this.state.compareAndSet(state, STATE_INTERRUPTING)) {
          thread.interrupt()
          this.state.set(STATE_INTERRUPTED)
          return
        }
        // During a read, the cancellation is only recorded. A later release performs the
        // interrupt.
        STATE_UNINTERRUPTIBLE -> if (this.state.compareAndSet(state, STATE_PENDING)) return

        // These states are terminal or already handled, so the cancellation needs no action.
        STATE_FINISHED, STATE_PENDING, STATE_INTERRUPTING, STATE_INTERRUPTED -> return

        else -> error("Illegal state: $state")
      }
    }
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    try {
      // Interruption is deferred for the read itself. The finally block restores interruptibility
      // and delivers any pending cancellation, even if the read throws.
      release(mayInterrupt = false)
      return super.read(sink, byteCount)
    } finally {
      release(mayInterrupt = true)
    }
  }

  companion object {
    /**
     * States of the reading thread with respect to cancellation:
     *  - interruptible: a cancellation interrupts the thread right away.
     *  - uninterruptible: set while reading; a cancellation is only recorded as pending.
     *  - finished: no further interruption happens.
     *  - pending: a cancellation arrived while uninterruptible; the thread is interrupted on release.
     *  - interrupting / interrupted: the thread is being or has been interrupted.
     */
    private const val STATE_INTERRUPTIBLE = 0
    private const val STATE_UNINTERRUPTIBLE = 1
    private const val STATE_FINISHED = 2
    private const val STATE_PENDING = 3
    private const val STATE_INTERRUPTING = 4
    private const val STATE_INTERRUPTED = 5
  }
}
