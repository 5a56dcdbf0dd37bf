/*
 * Completes the captured InitializeLock state, whether or not an error arrives.
 */
package cloud.galvenor.mobile_sdk

private class InitializeStateCallback(private val state: InitializeLock.State) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        InitializeLock.complete(state)
    }
}
