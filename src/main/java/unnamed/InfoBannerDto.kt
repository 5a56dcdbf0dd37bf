/*
 * Nullable fields describing an info banner, usable wherever a BasketDraftModel is expected.
 */
package unnamed

data class InfoBannerDto(
    val id: Int?,
    val name: String?,
    val type: String?,
    val mobileImage: String?,
    val rknToken: String?,
    val text: String?,
    val title: String?,
    val buttonText: String?,
    val url: String?
) : BasketDraftModel {

    /**
     * Prints the class as InfoBannerDTO, with snake_case labels for the multi-word fields, e.g.
     * mobile_image and button_text.
     */
    override fun toString(): String =
        "InfoBannerDTO(id=$id, name=$name, type=$type, mobile_image=$mobileImage, rkn_token=$rknToken, " +
            "text=$text, title=$title, button_text=$buttonText, url=$url)"
}
