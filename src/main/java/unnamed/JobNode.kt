/*
 * Base for a node in a lock-free linked list tied to a job. It always reports itself active with
 * no list of its own, and dispose hands the node to its job's h0.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class JobNode : LockFreeLinkedListNode(), Incomplete, DisposableHandle {
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null
    final override fun dispose() {
        job.h0(this)
    }
    abstract fun invokeHandler(cause: Throwable?)
    /**
     * Must be assigned before dispose, parent or toString runs, or reading it throws.
     */
    public lateinit var job: kotlinx.coroutines.k

    open val parent: kotlinx.coroutines.i get() = job

    abstract val needsInvoke: Boolean

    final override fun toString(): String = "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
