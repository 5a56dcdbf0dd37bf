package unnamed

/**
 * The state of the software keyboard that the OTP input waits for before it takes the focus.
 */
interface KeyboardState {
    fun isReady(): Boolean
}
