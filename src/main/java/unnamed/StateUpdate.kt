/*
 * Bundles a resulting state with optional lists of side effects and commands; toString labels it
 * Update.
 */
package unnamed

data class StateUpdate<out State, out SideEffect, out Command>(
        val state: State,
        val sideEffects: List<SideEffect>?,
        val commands: List<Command>?
) {
    override fun toString() = "Update(state=$state, sideEffects=$sideEffects, commands=$commands)"
}
