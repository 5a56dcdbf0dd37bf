package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A media item embedded in a product card (video link or YouTube id).
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Embed, and from ProductDetailsDto.embeds)
 */
data class EmbedDto(
    val type: String?,
    val url: String?,
    val videoUrl: String?,
    val youtubeId: String?
)
