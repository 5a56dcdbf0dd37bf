package unnamed

/**
 * A store's side-effect handler: hands each state transition to [function] (analytics and other
 * work that sends no message back). [arity] is the wrapped function's number of parameters, as
 * callers hand it in.
 */
class SideEffectFunction<Transition>(
    val arity: Int,
    private val function: (Transition) -> Unit,
) : (Transition) -> Unit {

    constructor(function: (Transition) -> Unit) : this(1, function)

    override fun invoke(transition: Transition) = function(transition)
}
