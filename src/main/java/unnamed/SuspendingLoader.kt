/*
 * Adds suspending refresh and prepend operations on top of ln2; both return untyped results.
 */
package unnamed

public interface SuspendingLoader : ln2 {
    public suspend fun refresh(): Any?

    public suspend fun prepend(): Any?
}
