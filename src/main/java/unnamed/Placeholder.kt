/*
 * Open, empty class; the Int constructor ignores its argument and delegates.
 */
package unnamed

open class Placeholder() {
    constructor(value: Int) : this()
}
