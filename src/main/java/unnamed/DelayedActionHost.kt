/*
 * Host contract for measuring, activity checks and priority-based suspend execution;
 * createNodeElement defaults to returning a new DefaultModifier.
 */
package unnamed

interface DelayedActionHost {
    fun measure(constraints: Long, id: Int, onFinished: Function1<o57, o57>): Long

    val isActive: Boolean

    suspend fun runWithLock(priority: Long, block: Function2<*, *, *>): Any

    /**
     * Each call returns a fresh DefaultModifier; implementations may override this.
     */
    fun createNodeElement(): ak2 {
        return DefaultModifier()
    }
}
