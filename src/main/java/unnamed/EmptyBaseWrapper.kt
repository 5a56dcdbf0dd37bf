/*
 * Open class that adds nothing to WrapperBase and calls its no-argument constructor.
 */
package unnamed

open class EmptyBaseWrapper : WrapperBase()
