package unnamed

/**
 * It holds no state, so both constructors yield equivalent instances.
 */
open class PlainHolder {
    constructor()

    // The Int overload ignores its argument
    constructor(i: Int)
}
