/*
 * Reduces product details messages by type. Actions go to primaryMapper and results go to
 * fallbackMapper. Any other message is handled by the first of the first three rules whose
 * predicate accepts it. That rule's chain runs twice: once to read the focused sub-state, and once
 * to write the resolver's new state back into the whole state.
 */
package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

class CompositeResultMapper(
    private val primaryMapper: Reducer,
    private val fallbackMapper: Reducer,
    private val rules: Array<ResolverStep>
) : Reducer {
    override fun reduce(state: Any?, action: Any): StateUpdate {
        return when (action) {
            is ProductDetailsMessage.ProductDetailsAction -> primaryMapper.reduce(state, action)
            is ProductDetailsMessage.ProductDetailsResult -> fallbackMapper.reduce(state, action)
            else -> {
                // Only the first three rules are checked. If none matches, the result is an update
                // with no state, effects or commands.
                val triple = rules
                    .take(3)
                    .firstOrNull { it.predicate(action) }
                    ?: return StateUpdate(null, null, null)
                val chain = triple.chain

                // The chain only hands out the focused sub-state through its update callback.
                var focusedState: Any? = null
                // This identity pass changes nothing; it only captures the sub-state the chain
                // focuses on.
                chain.process(state) { currentState ->
                    focusedState = currentState
                    currentState
                }
                val validationResult = focusedState

                // A null focused sub-state skips the resolver and gives an empty update.
                if (validationResult != null) {
                    val resolverResult = triple.resolver.resolve(
                        validationResult,
                        triple.extractor(action)
                    )

                    // The second pass writes back the resolved state and keeps the current
                    // sub-state when the resolver returns none. Null effect and command lists stay
                    // null.
                    val finalState = chain.process(state) {
                        resolverResult.state ?: it
                    }

                    StateUpdate(
                        state = finalState,
                        effects = resolverResult.sideEffects?.map { triple.mapItem(it) },
                        commands = resolverResult.commands?.map { triple.mapCommand(it) }
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }
        }
    }
}
