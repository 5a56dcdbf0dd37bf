package unnamed

/**
 * Every field is nullable, and the active window stays as two unparsed strings, so callers must
 * handle missing values.
 */
data class WelcomeScreenAnimationDto(
    @field:JsonField("id") val id: Int?,
    @field:JsonField("animation_image_url") val animationImageUrl: String?,
    @field:JsonField("animation_image_url_land") val animationImageUrlLand: String?,
    @field:JsonField("ord_token") val ordToken: String?,
    @field:JsonField("name") val name: String?,
    @field:JsonField("hash") val hash: String?,
    @field:JsonField("sort") val sort: Int?,
    @field:JsonField("active_from") val activeFrom: String?,
    @field:JsonField("active_to") val activeTo: String?,
)
