/*
 * Converts catalog network DTOs into the category models used by the products screens, as
 * stateless functions on one object. Action categories are built with their children, a type
 * chosen from the landing field, and only those attachments that have both a name and catalogs. A
 * slug lookup first becomes a CategoryBySlug with a landing flag, which
 * mapCategoryBySlugToCategory can then turn into a domain Category with string ids.
 */
package app.metro.digital.leto.metro_android.products.category

import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryChildDto
import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.AttachmentDto
import app.metro.digital.leto.metro_android.catalog.data.model.CategoryBySlugDto
import app.metro.digital.leto.metro_android.catalog.data.model.PopularCategoryDto
import app.metro.digital.leto.metro_android.catalog.presentation.type.SecondLevelCategoryType
import app.metro.digital.leto.metro_android.helpers.orTrue
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryChild
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import app.metro.digital.leto.metro_android.products.category.actions.AttachmentItem
import app.metro.digital.leto.metro_android.products.category.categoryBySlug.CategoryBySlug
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.products.domain.model.Category

object CategoryMapper {
    /**
     * A null categoryValue or attachments list stays null, while a list whose attachments all fail
     * the filter becomes empty; for example, two attachments where one has an empty name yield a
     * one-item list.
     */
    fun createActionCategory(categoryDto: ActionCategoryDto): ActionCategoryItem {
        return ActionCategoryItem(
            id = categoryDto.id,
            parentId = categoryDto.parentId,
            name = categoryDto.name,
            image = categoryDto.image,
            type = categoryDto.setTypeAction(),
            slug = categoryDto.slug,
            children = categoryDto.categoryValue?.map { createActionCategoryChild(it) },
            attachments = categoryDto.attachments
                ?.filter { filterAttachments(it) }
                ?.map { createAttachmentItem(it) },
        )
    }

    /**
     * An empty landing gives PRODUCT and a non-empty one gives LANDING; when landing is null,
     * isEmpty is not called and the null result is settled by orTrue.
     */
    private fun ActionCategoryDto.setTypeAction(): SecondLevelCategoryType {
        return if (landing?.isEmpty().orTrue()) {
            SecondLevelCategoryType.PRODUCT
        } else {
            SecondLevelCategoryType.LANDING
        }
    }

    /**
     * A null id stays null instead of becoming a string.
     */
    fun createPopularCategory(categoryDto: PopularCategoryDto): PopularCategoryItem {
        // The popular category DTO carries no type, RKN token or links; its icon is the image.
        return PopularCategoryItem(
            id = categoryDto.id?.toString(),
            type = null,
            name = categoryDto.name,
            image = categoryDto.icon?.icon,
            rknToken = null,
            links = null,
        )
    }

    private fun createActionCategoryChild(category: ActionCategoryChildDto): ActionCategoryChild {
        return ActionCategoryChild(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            slug = category.slug,
        )
    }

    fun createCategoryBySlug(categoryDto: CategoryBySlugDto): CategoryBySlug {
        val id = categoryDto.id
        val parentId = categoryDto.parentId
        val name = categoryDto.name
        val slug = categoryDto.slug
        val landing = categoryDto.landing
        // Uses the same landing test as setTypeAction, inverted, so isLanding is true exactly when
        // an action category with this landing would be typed LANDING.
        val isLanding = landing?.isEmpty().orTrue().not()

        return CategoryBySlug(
            name = name,
            id = id,
            parentId = parentId,
            slug = slug,
            isLanding = isLanding,
        )
    }
    /**
     * Ids become strings and a null id or parentId stays null; the landing flag is not carried
     * over.
     */
    fun mapCategoryBySlugToCategory(categoryBySlug: CategoryBySlug): Category {
        return Category(
            id = categoryBySlug.id?.toString(),
            parentId = categoryBySlug.parentId?.toString(),
            name = categoryBySlug.name,
            slug = categoryBySlug.slug
        )
    }

    private fun filterAttachments(attachment: AttachmentDto): Boolean {
        // Both name and catalogs must be non-null and non-empty, which is what lets
        // createAttachmentItem force-unwrap them.
        return !attachment.catalogs.isNullOrEmpty() && !attachment.name.isNullOrEmpty()
    }

    private fun createAttachmentItem(attachment: AttachmentDto): AttachmentItem {
        // Called only on attachments that passed filterAttachments; any other input would throw on
        // the non-null assertions.
        return AttachmentItem(
            name = attachment.name!!,
            catalogs = attachment.catalogs!!,
        )
    }
}
