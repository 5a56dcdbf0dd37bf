/*
 * Pairs a header value with its parameters.
 */
package unnamed

internal data class HeaderValue(
    val value: String,
    val params: List<HeaderParam>
) {
    /**
     * For example, q=0.5 gives 0.5, while q=2, an unparsable q or a missing q gives 1.0.
     */
    val quality: Double = params.firstOrNull { it.name == "q" }
        ?.value?.toDoubleOrNull()
        ?.takeIf { it in 0.0..1.0 } ?: 1.0

    override fun toString(): String {
        return "HeaderValue(value=$value, params=$params)"
    }
}
