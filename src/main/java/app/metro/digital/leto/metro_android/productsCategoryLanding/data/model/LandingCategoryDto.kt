/*
 * A raw category: header image and name, plus compilations that blocks reference by id.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.model

data class LandingCategoryDto(
    val image: String?,
    val name: String?,
    val compilations: List<LandingCompilationDto>?,
    val blocks: List<LandingBlockDto>?
)
