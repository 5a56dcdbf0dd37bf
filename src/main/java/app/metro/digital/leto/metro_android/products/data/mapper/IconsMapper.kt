/*
 * Maps product icon DTOs to domain Icons and orders them by sort ascending. Each icon's type
 * string is matched to a ProductIconsType, with BADGE as the fallback, and only the first caption
 * setting is read.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.data.model.CaptionSettingDto
import app.metro.digital.leto.metro_android.products.data.model.ProductIconDto
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import app.metro.digital.leto.metro_android.products.domain.model.IconCaptionSettings

object IconsMapper {

    /**
     * Sort used when the DTO has none; for example, sorts 5, null and 2000 become 5, 1000 and 2000
     * and keep that order.
     */
    private const val DEFAULT_SORT = 1000

    /**
     * A null list stays null rather than becoming empty. sortedWith is stable, so icons with equal
     * sort keep their input order.
     */
    fun createIcons(iconsDto: List<ProductIconDto>?): List<Icon>? {
        return iconsDto
            ?.map { createIcon(it) }
            ?.sortedWith { iconA, iconB -> iconA.sort.compareTo(iconB.sort) }
    }

    /**
     * Icons from this source always get rknIcon false and an empty description.
     */
    private fun createIcon(iconDto: ProductIconDto): Icon {
        return Icon(
            type = createTypeIcon(iconDto.type),
            captionSettings = createCaption(iconDto.captionSettings?.firstOrNull()),
            sort = iconDto.sort ?: DEFAULT_SORT,
            imagePng = iconDto.imagePng,
            badgeBgColors = iconDto.badgeBgColors,
            rknIcon = false,
            description = ""
        )
    }

    private fun createTypeIcon(type: String?): ProductIconsType {
        // A null or unrecognised type string falls through to BADGE, so any unknown icon is
        // treated as a badge.
        return when (type) {
            ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
            ProductIconsType.BADGE.value -> ProductIconsType.BADGE
            ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
            ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
            ProductIconsType.RESTAURANT_SELECTION.value -> ProductIconsType.RESTAURANT_SELECTION
            else -> ProductIconsType.BADGE
        }
    }

    /**
     * The single colors value is wrapped in a one-element list; a missing caption gives text and
     * colors both null.
     */
    private fun createCaption(captionDto: CaptionSettingDto?): IconCaptionSettings {
        return IconCaptionSettings(
            text = captionDto?.text,
            colors = captionDto?.colors?.let { listOf(it) }
        )
    }
}
