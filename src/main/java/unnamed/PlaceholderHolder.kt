/*
 * Open base class whose Int constructor ignores its argument, just like the no-argument one.
 */
package unnamed

open class PlaceholderHolder {
    constructor()

    constructor(i: Int)
}
