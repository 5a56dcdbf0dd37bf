/*
 * Holds an optional Int, and toString reports whether it has been set yet.
 */
package unnamed

class NotNullProperty<T> {
    var value: Int? = null

    constructor()

    constructor(i: Int)

    override fun toString(): String {
        val str: String = if (this.value != null) "value=$value" else "value not initialized yet"

        return "NotNullProperty($str)"
    }
}
