/*
 * Turns a category DTO into an ordered list of landing models: a header first, then one model per
 * non-null block. Compilations become items once, and each block's ids are then resolved against
 * them. Ids that match no item are dropped, and a repeated id is kept once. A block that resolves
 * to exactly one item becomes Single; any other count, including zero, becomes Plural.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.mapping

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingBlockDto
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCategoryDto
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCompilationDto
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingItem
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel

object CategoryLandingMapper {

    private const val SIZE_SINGLE_LANDING = 1

    fun createLanding(categoryDto: LandingCategoryDto): List<LandingModel> {
        // If compilations is null, this is null too, so every block lookup finds nothing and each
        // block gets an empty item list.
        val landingItems = categoryDto.compilations?.filterNotNull()?.map { compilation ->
            createLandingItem(compilationDto = compilation)
        }
        val landings = mutableListOf<LandingModel>()

        landings.add(
            LandingModel.Header(
                image = categoryDto.image, name = categoryDto.name
            )
        )
        val blocksLanding = categoryDto.blocks?.filterNotNull()?.map { blocksDto ->
            val items = blocksDto.values?.mapNotNull { id ->
                landingItems?.firstOrNull { it.id == id }
            }?.distinctBy { it.id }.orEmpty()
            // A block whose ids all miss has zero items and still becomes a Plural with an empty
            // list.
            if (items.size.orZero() == SIZE_SINGLE_LANDING) createSingleLanding(
                blocksDto = blocksDto, items = items
            )
            else createPluralLanding(
                blocksDto = blocksDto, items = items
            )
        }
        // Null blocks add nothing, leaving only the header.
        landings.addAll(blocksLanding.orEmpty())
        return landings
    }

    private fun createLandingItem(compilationDto: LandingCompilationDto) = LandingItem(
        name = compilationDto.name,
        id = compilationDto.id,
        image = compilationDto.image,
        altImage = compilationDto.altImage,
        slug = compilationDto.slug
    )

    private fun createSingleLanding(
        blocksDto: LandingBlockDto, items: List<LandingItem>
    ) = LandingModel.Single(name = blocksDto.name, category = items.first())

    private fun createPluralLanding(
        blocksDto: LandingBlockDto, items: List<LandingItem>
    ) = LandingModel.Plural(name = blocksDto.name, categories = items)
}
