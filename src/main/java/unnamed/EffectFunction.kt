package unnamed

/**
 * A store's effect handler: gives the commands that a state starts with, through [function].
 * [arity] is the wrapped function's number of parameters, as callers hand it in.
 */
class EffectFunction<State, Command>(
    val arity: Int,
    private val function: (State) -> Collection<Command>,
) : (State) -> Collection<Command> {

    constructor(function: (State) -> Collection<Command>) : this(1, function)

    override fun invoke(state: State): Collection<Command> = function(state)
}
