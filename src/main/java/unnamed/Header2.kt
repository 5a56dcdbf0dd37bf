/*
 * Name and value pair whose toString labels it Header, not Header2.
 */
package unnamed

data class Header2(
    val name: String,
    val value: String
) {
    override fun toString() = "Header(name=$name, value=$value)"
}
