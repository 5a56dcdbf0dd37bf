/*
 * Open class whose Int constructor ignores its value and calls the no-arg constructor.
 */
package unnamed

open class EmptyHolder() {
  constructor(value: Int) : this()
}
