/*
 * Converts the Apollo-generated LandingCategoryQuery category into a LandingCategoryDto. It copies
 * image and name and maps the landing's compilations and blocks element by element through the
 * private helpers. A missing landing or list leaves the matching DTO list null rather than empty.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource

import app.metro.digital.leto.metro_android.LandingCategoryQuery
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingBlockDto
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCategoryDto
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCompilationDto

object LandingCategoryDtoMapper {

    fun createLandingCategoryDto(category: LandingCategoryQuery.Category): LandingCategoryDto {
        return LandingCategoryDto(
            image = category.image,
            name = category.name,
            compilations = category.landing?.compilations?.map { createLandingCompilationDto(it) },
            blocks = category.landing?.blocks?.map { createLandingBlockDto(it) }
        )
    }

    /**
     * A null element still yields a DTO with every field null, so the list keeps the response's
     * size.
     */
    private fun createLandingCompilationDto(compilation: LandingCategoryQuery.Compilation?): LandingCompilationDto {
        return LandingCompilationDto(
            name = compilation?.name,
            id = compilation?.id,
            image = compilation?.image,
            altImage = compilation?.altImage,
            slug = compilation?.slug
        )
    }

    private fun createLandingBlockDto(block: LandingCategoryQuery.Block?):
        LandingBlockDto {
        return LandingBlockDto(
            name = block?.name,
            values = block?.content?.tileCheckbox?.filterNotNull()
        )
    }
}
