/*
 * Open base class whose two constructors both pass zero to ConfigurableBase and discard any
 * argument given.
 */
package unnamed

open class DefaultBase : ConfigurableBase {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)
}
