/*
 * Holds one promo code with an optional short description, full description and products link;
 * only the code itself is required.
 */
package unnamed

public data class PromoCodeModel(
    val promoCode: String,
    val description: String?,
    val fullDescription: String?,
    val productsUrl: String?
) {
    /**
     * Equal only when all four fields match; two nulls in the same field count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PromoCodeModel) {
                if (promoCode == other.promoCode && description == other.description && fullDescription == other.fullDescription && productsUrl == other.productsUrl) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0. A model whose three optional fields are all null therefore
        // hashes to promoCode.hashCode() multiplied by 31 three times, which is times 29791.
        val hash = promoCode.hashCode() * 31 + (description?.hashCode() ?: 0)
        val hash2 = hash * 31 + (fullDescription?.hashCode() ?: 0)
        return hash2 * 31 + (productsUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Null fields print as the text null.
        val sb = StringBuilder("PromoCodeModel(promoCode=")
        sb.append(promoCode)
        sb.append(", description=")
        sb.append(description)
        sb.append(", fullDescription=")
        sb.append(fullDescription)
        sb.append(", productsUrl=")
        sb.append(productsUrl)
        return sb.append(')').toString()
    }
}
