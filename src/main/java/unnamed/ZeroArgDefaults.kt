package unnamed

/**
 * Both constructors pass 0 to SizedDefaults, and the Int argument is ignored.
 */
open class ZeroArgDefaults : SizedDefaults {
    constructor() : super(0)

    constructor(unused: Int) : super(0)
}
