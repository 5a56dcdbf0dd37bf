/*
 * Pair of strings that passes 17 to TypedEntry; toString joins them with no separator.
 */
package unnamed

data class StringPair2(val first: String, val second: String) : TypedEntry(17) {
	override fun toString(): String {
		return this.first + this.second
	}
}
