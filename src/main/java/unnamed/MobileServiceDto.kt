package unnamed

/**
 * All four fields are nullable; callers must handle each one being absent.
 */
data class MobileServiceDto(
    @rr9("slug")
    val slug: String?,
    @rr9("is_active")
    val isActive: Boolean?,
    @rr9("content")
    val content: ShoppingBag?,
    @rr9("banner_url")
    val bannerUrl: String?
)
