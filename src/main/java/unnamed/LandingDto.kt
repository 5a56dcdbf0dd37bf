/*
 * Models one landing entry, with its id, name, image, link, open-in-new-target flag, alcoguru
 * flag, registry token and legal details. Being a data class, it also gets copy and componentN in
 * constructor order.
 */
package unnamed

/**
 * The LandingDTO fragment of the banner queries. Every field is nullable, and equality compares all
 * nine. Two landings that differ only in alcoguru are therefore different.
 */
data class LandingDto(
    val isTargetBlank: Boolean?,

    val alcoguru: Boolean?,

    val landingId: Int?,

    val landingName: String?,

    val mobileImage: String?,

    val url: String?,

    val rknToken: String?,

    val inn: String?,

    val legalName: String?
) {

    /**
     * These overrides replace the generated equals and hashCode. They check the same nine fields
     * in a different order, and since all checks must pass, that order does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandingDto) return false
        if (landingId != other.landingId) return false
        if (landingName != other.landingName) return false
        if (mobileImage != other.mobileImage) return false
        if (url != other.url) return false
        if (isTargetBlank != other.isTargetBlank) return false
        if (rknToken != other.rknToken) return false
        if (inn != other.inn) return false
        if (legalName != other.legalName) return false
        if (alcoguru != other.alcoguru) return false

        return true
    }

    override fun hashCode(): Int {
        // Null-safe hashCode: any null field adds 0 to the running total.
        var result = landingId.hashCode()
        result = 31 * result + landingName.hashCode()
        result = 31 * result + mobileImage.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + isTargetBlank.hashCode()
        result = 31 * result + rknToken.hashCode()
        result = 31 * result + inn.hashCode()
        result = 31 * result + legalName.hashCode()
        result = 31 * result + alcoguru.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses snake_case labels and the prefix LandingDTO rather than the property names. For
        // example, landingId prints as id and mobileImage as mobile_image.
        return "LandingDTO(" +
                "id=$landingId, " +
                "name=$landingName, " +
                "mobile_image=$mobileImage, " +
                "url=$url, " +
                "is_target_blank=$isTargetBlank, " +
                "rkn_token=$rknToken, " +
                "inn=$inn, " +
                "legalName=$legalName, " +
                "alcoguru=$alcoguru" +
                ")"
    }
}
