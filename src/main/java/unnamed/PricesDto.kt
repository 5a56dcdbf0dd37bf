/*
 * Nullable price data. Its hand-written hashCode and toString both take the fields in the order
 * price, oldPrice, discount, isPromo, onlineLevels.
 */
package unnamed

data class PricesDto(
    val price: Double?,
    val oldPrice: Double?,
    val isPromo: Boolean?,
    val discount: Int?,
    val onlineLevels: List<OnlineLevelsDto>?
) {

    /**
     * Null fields add 0, and the hash covers the same five fields that the generated equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = result * 31 + (oldPrice?.hashCode() ?: 0)
        result = result * 31 + (discount?.hashCode() ?: 0)
        result = result * 31 + (isPromo?.hashCode() ?: 0)
        result = result * 31 + (onlineLevels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PricesDto(price=$price, oldPrice=$oldPrice, discount=$discount, isPromo=$isPromo, onlineLevels=$onlineLevels)"
}
