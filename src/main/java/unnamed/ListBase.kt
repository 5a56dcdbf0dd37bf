/*
 * Open subclass of kotlin.collections.a; both constructors pass 0 to the superclass.
 */
package unnamed

open class ListBase : kotlin.collections.a {
    constructor() : super(0)
    /** [capacity] is ignored. */
    constructor(capacity: Int) : super(0)
}
