/*
 * A single compilation; its id is what block values are matched against.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.model

data class LandingCompilationDto(
    val name: String?,
    val id: Int?,
    val image: String?,
    val altImage: String?,
    val slug: String?
)
