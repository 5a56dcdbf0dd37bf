/*
 * Routes each message to a reducer: review UI events go to cResolver, load results go to
 * bResolver, and any other message goes to the first step whose predicate accepts it. A matched
 * step reduces a sub-state that is read and written back through the step's chain, and its effects
 * and commands are mapped to the outer types. If no step matches, or the chain supplies no
 * sub-state, the result is a StateUpdate whose three fields are null.
 */
package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage

/**
 * The two ReviewsMessage branches are checked before the steps, so no step predicate ever sees
 * those message types.
 */
class CompositeResolver<
        BState, BEffect, BCommand, CState, CEffect, CCommand
        > (

        private val cResolver: Reducer<BState, BEffect, BCommand,
                Message
                >,

        private val bResolver: Reducer<BState, BEffect, BCommand,
                Message
                >,

        private vararg val steps : ResolverStep<*, CState, CEffect, CCommand,
                Message, Message, Any
                >,

) : Reducer<BState, BEffect, BCommand,
        Message
        > {
    override fun resolve(
            currentState: BState,
            message: Message
    ): StateUpdate<BState, BEffect, BCommand> {
        return when (message) {
            is ReviewsMessage.ReviewsUiEvent -> {
                cResolver.resolve(
                        currentState,
                        message
                )
            }

            is ReviewsMessage.LoadResult -> {
                bResolver.resolve(
                        currentState,
                        message
                )
            }
            else -> {
                // The first step whose predicate accepts the message is consulted.
                val step = steps.firstOrNull { it.predicate(message) }
                if (step != null) {
                    processStep(currentState, step, message)
                } else {
                    StateUpdate(null, null, null)
                }
            }
        }
    }

private fun <
        SubState,
        M1, M2, M3
        > processStep(
        currentState: BState,
        step: ResolverStep<SubState, CState, CEffect, CCommand, M1, M2, M3>,
        message: Message
) : StateUpdate<BState, BEffect, BCommand> {
    val chain = step.chain

    // Reads the current sub-state through the chain without changing it.
    var subState: SubState? = null
    chain(currentState) { state ->
        subState = state
        state
    }
    // If the chain never invoked the lambda, or passed it null, there is nothing to reduce and the
    // step is skipped.
    val currentSubState = subState ?: return StateUpdate(null, null, null)

    // The selector converts the outer message into the step resolver's own message type.
    val subMessage = step.selector(message)
    val subUpdate = step.resolver.resolve(currentSubState, subMessage)

    // A second pass through the chain writes the result back; a null sub-update state hands the
    // old sub-state back unchanged.
    val newState = chain(currentState) { oldState -> subUpdate.state ?: oldState }

    // Null lists stay null rather than becoming empty; each element is wrapped by the step's
    // factory.
    val effects = subUpdate.effects
        ?.map(step.effectFactory)

    val commands = subUpdate.commands
        ?.map(step.commandFactory)

    return StateUpdate(newState, effects, commands)
}
}
